/*
 * Sets an event router as the listener of a ClickTarget element, found by id, from a coroutine
 * command. An unknown id or a wrong type is reported through CommandHost and ends the command. The
 * dispatched ElementAction makes only the setEventListener call, with no other call on the
 * element.
 */
package ad.control

import common.CastUtils
import element.ClickTarget
import element.ElementAction
import event.EventRouter
import kotlinx.coroutines.CoroutineScope
import ads.playable.support.Dispatcher

internal class SimulateClickCommand(
    private val controller: CommandHost,
    private val elementId: String,
    private val callback: EventRouter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val element = controller.findElement(elementId)
        
        if (element == null) {
            CommandHost.logMissingElement(controller, "simulateClick", elementId)
            return
        }

        val target = CastUtils.castOrNull(ClickTarget::class.java, element)

        if (target == null) {
            val simpleName = ClickTarget::class.java.simpleName
            CommandHost.logWrongType(controller, "simulateClick", elementId, simpleName)
            return
        }

        Dispatcher.dispatch(object : ElementAction {
            override fun run() {
                // callback is the same router instance on every run of this command.
                target.setEventListener(callback)
            }
        })
    }
}
