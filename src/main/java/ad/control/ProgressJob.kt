package ad.control

import ads.playable.support.Dispatcher
import app.animation2.Action2
import app.animation2.Progressable
import kotlinx.coroutines.CoroutineScope

internal class ProgressJob(
    private val host: CommandHost,
    private val itemId: String,
    private val startMs: Long,
    private val endMs: Long,
    private val volume: Float,
) {
    /**
     * startMs, endMs and volume reach updateProgress unchanged, with no range or ordering check. A
     * missing or non-Progressable element is only logged.
     */
    suspend fun CoroutineScope.start() {
        val element = host.findElement(itemId)
        if (element == null) {
            logMissing(host, "progress", itemId)
            return
        }
        val progressable = element.castOrNull<Progressable>()
        if (progressable == null) {
            logWrongType(host, "progress", itemId, Progressable::class.java.simpleName)
            return
        }
        Dispatcher.dispatch(object : Action2 {
            override fun execute() {
                progressable.updateProgress(startMs, endMs, volume)
            }
        })
    }
}
