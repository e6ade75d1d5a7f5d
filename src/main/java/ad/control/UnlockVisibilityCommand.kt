/*
 * Unlocks a VisibilityController element, found by id, from a coroutine command. An unknown id or
 * a wrong type is reported through CommandHost and ends the command without effect. Otherwise
 * unlock runs inside an ElementAction handed to Dispatcher.
 */
package ad.control

import common.CastUtils
import element.ElementAction
import kotlinx.coroutines.CoroutineScope
import ads.playable.support.Dispatcher
import support.VisibilityController

internal class UnlockVisibilityCommand(
    private val controller: CommandHost,
    private val elementId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val element = controller.findElement(elementId)
        
        if (element == null) {
            CommandHost.logMissingElement(controller, "unlockVisibility", elementId)
            return
        }

        val target = CastUtils.castOrNull(VisibilityController::class.java, element)

        if (target == null) {
            val simpleName = VisibilityController::class.java.simpleName
            CommandHost.logWrongType(controller, "unlockVisibility", elementId, simpleName)
            return
        }

        Dispatcher.dispatch(object : ElementAction {
            override fun run() {
                // Unlike the lock command, this call passes no flag.
                target.unlock()
            }
        })
    }
}
