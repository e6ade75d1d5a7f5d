/*
 * Starts a Startable element, found by id, with a string argument from a coroutine command. An
 * unknown id or a non-Startable element is reported through CommandHost under the name start. The
 * command then returns, and no callback is notified because it holds none.
 */
package ad.control

import common.CastUtils
import element.ElementAction
import element.Startable
import kotlinx.coroutines.CoroutineScope
import ads.playable.support.Dispatcher

internal class StartCommand(
    private val controller: CommandHost,
    private val elementId: String,
    private val argument: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val element = controller.findElement(elementId)
        
        if (element == null) {
            CommandHost.logMissingElement(controller, "start", elementId)
            return
        }

        val target = CastUtils.castOrNull(Startable::class.java, element)

        if (target == null) {
            val simpleName = Startable::class.java.simpleName
            CommandHost.logWrongType(controller, "start", elementId, simpleName)
            return
        }

        Dispatcher.dispatch(object : ElementAction {
            override fun run() {
                // argument is forwarded unchanged; its meaning is defined by the element.
                target.start(argument)
            }
        })
    }
}
