/*
 * Pushes a progress update to one element by id, logging under the progress label and stopping
 * when the element is missing or not Progressable.
 */
package ad.control

import ads.playable.support.Dispatcher
import common.CastUtils
import element.ElementAction
import app.animation2.Progressable
import kotlinx.coroutines.CoroutineScope

/**
 * startMs, endMs and volume are passed unchanged to updateProgress; no range or order checks are
 * made on them here.
 */
internal class ProgressJob(
    private val host: CommandHost,
    private val itemId: String,
    private val startMs: Long,
    private val endMs: Long,
    private val volume: Float,
) {
    suspend fun CoroutineScope.start() {
        val element = host.findElement(itemId)
        if (element == null) {
            CommandHost.logMissingElement(host, "progress", itemId)
            return
        }
        val progressable = CastUtils.castOrNull(Progressable::class.java, element)
        if (progressable == null) {
            CommandHost.logWrongType(host, "progress", itemId, Progressable::class.java.simpleName)
            return
        }
        Dispatcher.dispatch(object : ElementAction {
            override fun run() {
                progressable.updateProgress(startMs, endMs, volume)
            }
        })
    }
}
