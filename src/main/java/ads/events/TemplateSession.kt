package ads.events

import ad.control.CommandHost
import android.content.Context
import app.animation.EventParams
import app.animation.EventType
import app.animation2.CoroutineDispatchers
import app.coroutines.AppCoroutineScope
import app.state.StateGroupSet
import event.EventRouter
import io.bidmachine.p0_2
import io.bidmachine.protobuf.rendering.Rendering.Phase.Event.TaskBucket
import java.util.function.Supplier

/**
 * One shown template: its elements, state groups and event tasks (the rendering template's task
 * buckets per event), wired to the ad around it. The ad registers the elements it renders and
 * raises events through [dispatcher].
 */
class TemplateSession(
    context: Context,
    val source: String,
    events: Map<EventType, List<TaskBucket>>,
    callbackHandler: CallbackHandler,
    private val scope: AppCoroutineScope = AppCoroutineScope(),
    dispatchers: CoroutineDispatchers = CoroutineDispatchers.instance,
) {
    val stateGroups = StateGroupSet(arrayListOf())

    val host = CommandHost(context.applicationContext, stateGroups, CommandHost.Runtime(scope, Supplier { dispatchers.mainImmediateDispatcher }))

    val processor = EventCallbackProcessor(source, CommandBridge(host), callbackHandler)

    private val config = events.mapValues { (type, buckets) -> EventParams(type, source, null, p0_2.C(buckets)) }

    val dispatcher = EventTaskDispatcher(source, stateGroups, processor, scope, dispatchers, config)

    init {
        // Other sources (the system's events) run the same tasks through their own dispatcher.
        host.dispatcherFactory = { name ->
            EventTaskDispatcher(name, stateGroups, EventCallbackProcessor(name, CommandBridge(host), callbackHandler), scope, dispatchers, config)
        }
        // An element given a simulate-click task routes its clicks to this template's OnClick.
        processor.clickRouter = EventRouter { elementId, options ->
            dispatcher.launchEvent(EventType.OnClick, elementId, listOf(elementId, options))
        }
    }

    fun register(id: String, element: Any) = host.register(id, element)

    /** Stops every task still running. */
    fun close() = scope.close()
}
