/*
 * Hides an ad element, found by id, from a coroutine command, passing it a resource reference and
 * a completion callback. An unknown id or an element that is not an AdElement is reported through
 * CommandHost and also fires onFailure. The sibling element commands only report in that case. The
 * hide call itself runs inside an ElementAction handed to Dispatcher.
 */
package ad.control

import app.ads.AdElement
import common.CastUtils
import element.ElementAction
import flow.AdFlow.ResumeInvoker
import kotlinx.coroutines.CoroutineScope
import app.animation.ResourceRef
import ads.playable.support.Dispatcher

internal class HideCommand(
    private val controller: CommandHost,
    private val elementId: String,
    private val onFailure: ResumeInvoker,
    private val resource: ResourceRef,
    private val onComplete: ResumeInvoker
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val element = controller.findElement(elementId)
        
        if (element == null) {
            CommandHost.logMissingElement(controller, "hide", elementId)
            // onFailure is called on every early exit, so a caller waiting to resume is released
            // even when no hide is attempted.
            onFailure.invoke()
            return
        }

        val target = CastUtils.castOrNull(AdElement::class.java, element)

        if (target == null) {
            val simpleName = AdElement::class.java.simpleName
            CommandHost.logWrongType(controller, "hide", elementId, simpleName)
            onFailure.invoke()
            return
        }

        Dispatcher.dispatch(object : ElementAction {
            override fun run() {
                try {
                    // false is passed as the first hide argument. onComplete goes to the element,
                    // so when it fires depends on the element, not on this command.
                    target.hide(false, resource, onComplete)
                } catch (throwable: Throwable) {
                    // Notify the failure callback, then rethrow the original error
                    try {
                        // This call has its own try, so a throw from onFailure cannot replace the
                        // hide error that is rethrown next.
                        onFailure.invoke()
                    } catch (ignored: Throwable) {
                    }
                    
                    throw throwable
                }
            }
        })
    }
}
