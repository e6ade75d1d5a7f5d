/*
 * Starts playback of one element by id: the element is looked up through the host, and a missing
 * or non-Playable element is logged under the play label and skipped.
 */
package ad.control

import ads.playable.support.Dispatcher
import common.CastUtils
import element.ElementAction
import app.animation2.Playable
import kotlinx.coroutines.CoroutineScope

internal class PlayJob(private val host: CommandHost, private val itemId: String) {
    suspend fun CoroutineScope.start() {
        val element = host.findElement(itemId)
        if (element == null) {
            CommandHost.logMissingElement(host, "play", itemId)
            return
        }
        val playable = CastUtils.castOrNull(Playable::class.java, element)
        if (playable == null) {
            CommandHost.logWrongType(host, "play", itemId, Playable::class.java.simpleName)
            return
        }
        // play is not called here but inside an ElementAction handed to Dispatcher.
        Dispatcher.dispatch(object : ElementAction {
            override fun run() {
                playable.play()
            }
        })
    }
}
