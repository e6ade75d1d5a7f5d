package ad.control

import ads.playable.support.Dispatcher
import app.animation2.Action2
import app.animation2.Playable
import kotlinx.coroutines.CoroutineScope

internal class PauseJob(private val host: CommandHost, private val itemId: String) {
    /**
     * If the element is missing or not Playable, it is logged and nothing is paused. Only the
     * pause call itself goes through Dispatcher.
     */
    suspend fun CoroutineScope.start() {
        val element = host.findElement(itemId)
        if (element == null) {
            logMissing(host, "pause", itemId)
            return
        }
        val playable = element.castOrNull<Playable>()
        if (playable == null) {
            logWrongType(host, "pause", itemId, Playable::class.java.simpleName)
            return
        }
        Dispatcher.dispatch(object : Action2 {
            override fun execute() {
                playable.pause()
            }
        })
    }
}
