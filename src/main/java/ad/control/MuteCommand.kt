/*
 * Mutes a VolumeControl element, found by id, from a coroutine command. An unknown id or a wrong
 * type is reported through CommandHost and ends the command. The mute call runs inside an
 * ElementAction handed to Dispatcher.
 */
package ad.control

import common.CastUtils
import element.ElementAction
import element.VolumeControl
import kotlinx.coroutines.CoroutineScope
import ads.playable.support.Dispatcher

internal class MuteCommand(
    private val controller: CommandHost,
    private val elementId: String,
    private val volume: Int?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val element = controller.findElement(elementId)
        
        if (element == null) {
            CommandHost.logMissingElement(controller, "mute", elementId)
            return
        }

        val target = CastUtils.castOrNull(VolumeControl::class.java, element)

        if (target == null) {
            val simpleName = VolumeControl::class.java.simpleName
            CommandHost.logWrongType(controller, "mute", elementId, simpleName)
            return
        }

        Dispatcher.dispatch(object : ElementAction {
            override fun run() {
                // volume may be null and is forwarded unchanged; the element decides how to treat
                // it.
                target.mute(volume)
            }
        })
    }
}
