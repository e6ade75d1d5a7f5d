package ad.control

import android.content.Context
import ads.events.EventTaskDispatcher
import ads.events.LayoutChangeListener
import android.util.Log
import app.state.StateGroupController
import commands.AsyncCommandEvaluator
import io.bidmachine.protobuf.rendering.Rendering.CacheType
import io.bidmachine.rendering.Rendering
import io.bidmachine.rendering.Repository
import java.util.concurrent.ConcurrentHashMap
import java.util.function.Supplier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Owns the elements of a shown template by id, so that its tasks find what they act on, and what
 * those tasks need around them: the context, the scope they run in and the state groups.
 */
class CommandHost(
    val applicationContext: Context,
    val stateGroups: StateGroupController,
    val runtime: Runtime,
    val config: Config = Config(CacheType.CACHE_TYPE_MEMORY, 0L),
) {
    /** The resource repository, made on first use. */
    val repository: Lazy<Repository> = lazy { Rendering.createRepository(config) }

    /** What the host renders into (the ad's controller). */
    @Volatile
    var receiver: Any? = null

    private val elements = ConcurrentHashMap<String, Any>()

    /** Carries out expand and collapse; without one those tasks just complete. */
    @Volatile
    var evaluator: AsyncCommandEvaluator? = null

    /** Told when a click has been resolved, whatever the result. */
    @Volatile
    var finisher: Finisher? = null

    fun register(id: String, element: Any) {
        elements[id] = element
    }

    fun unregister(id: String) {
        elements.remove(id)
    }

    fun findElement(id: String): Any? = elements[id]

    /** Makes a dispatcher of the template's event tasks for a source; set by the session that owns this host. */
    @Volatile
    var dispatcherFactory: ((String) -> EventTaskDispatcher)? = null

    fun createEventDispatcher(source: String): EventTaskDispatcher = dispatcherFactory!!.invoke(source)

    override fun toString(): String = "CommandHost"

    /** The scope the host's work runs in and the dispatcher for element calls. */
    class Runtime(private val scope: CoroutineScope, val dispatchers: Supplier<CoroutineDispatcher>) {
        fun scope(): CoroutineScope = scope
    }

    /** The media cache settings of the host. */
    class Config(private val cacheType: CacheType, val cacheSize: Long) {
        fun cache(): CacheType = cacheType
    }

    /** Hears the layout changes the system makes to the ad and runs the tasks configured for them. */
    class SystemEventCallback(dispatcher: EventTaskDispatcher) : LayoutChangeListener by dispatcher

    fun interface Finisher {
        fun finish()
    }

    companion object {
        private const val TAG = "CommandHost"

        @JvmStatic
        fun logMissingElement(host: CommandHost, command: String, elementId: String) {
            Log.w(TAG, "[$host] $command: no element with id $elementId")
        }

        @JvmStatic
        fun logWrongType(host: CommandHost, command: String, elementId: String, expectedType: String) {
            Log.w(TAG, "[$host] $command: element $elementId is not a $expectedType")
        }
    }
}
