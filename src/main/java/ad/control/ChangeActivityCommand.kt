/*
 * Switches a scheduler element's activity on or off from a coroutine command. The element is
 * looked up by id and cast to BaseEventScheduler. A missing or wrongly typed element is reported
 * through CommandHost, and the command then returns without effect. The state change itself is not
 * done in the coroutine; it runs inside an ElementAction handed to Dispatcher.
 */
package ad.control

import common.CastUtils
import app.animation2.BaseEventScheduler
import element.ElementAction
import kotlinx.coroutines.CoroutineScope
import ads.playable.support.Dispatcher

internal class ChangeActivityCommand(
    private val controller: CommandHost,
    private val elementId: String,
    private val flag: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val element = controller.findElement(elementId)
        
        if (element == null) {
            CommandHost.logMissingElement(controller, "changeActivity", elementId)
            return
        }

        val target = CastUtils.castOrNull(BaseEventScheduler::class.java, element)

        if (target == null) {
            val simpleName = BaseEventScheduler::class.java.simpleName
            CommandHost.logWrongType(controller, "changeActivity", elementId, simpleName)
            return
        }

        Dispatcher.dispatch(object : ElementAction {
            override fun run() {
                // The old flag has to be read before the assignment below. Otherwise the change
                // test would compare the new value with itself and never report a change.
                val previous = target.active
                val changed = previous != flag

                target.active = flag

                // start or stop is called on every run, including repeats. For example, a flag of
                // true on an already active scheduler still calls start, but skips onLoopChanged.
                if (flag) {
                    target.start()
                } else {
                    target.stop()
                }

                // Only report when the activity state actually changed
                if (changed) {
                    target.onLoopChanged(flag)
                }
            }
        })
    }
}
