/*
 * Handles a ResolveResult: on success its value is sent as an event, with the stored options, to
 * the element named by itemId; the owner's finisher is finished in every case.
 */
package ad.control

import app.animation.Options
import common.CastUtils
import element.ElementAction
import app.animation2.BaseEventScheduler
import app.animation2.ResultListener
import app.media.ResolveResult
import ads.playable.support.Dispatcher
import kotlinx.coroutines.launch

internal class ResolveCallback(
    private val owner: CommandHost,
    private val itemId: String,
    private val options: Options,
) : ResultListener<ResolveResult> {
    override fun onResult(input: ResolveResult) {
        if (input.success) {
            val scope = owner.runtime.scope()
            val dispatcher = owner.runtime.dispatchers.get()
            // Lookup and dispatch run in a coroutine on the runtime's scope and dispatcher, so
            // onResult does not wait for them.
            scope.launch(dispatcher) {
                val target = owner.findElement(itemId)
                if (target == null) {
                    CommandHost.logMissingElement(owner, "onClickResolved", itemId)
                    return@launch
                }
                val scheduler = CastUtils.castOrNull(BaseEventScheduler::class.java, target)
                if (scheduler == null) {
                    CommandHost.logWrongType(owner, "onClickResolved", itemId, BaseEventScheduler::class.java.simpleName)
                    return@launch
                }
                Dispatcher.dispatch(object : ElementAction {
                    override fun run() {
                        scheduler.dispatchEvent(input.value, options)
                    }
                })
            }
        }
        // finish is reached right after launch, so it can run before the event is dispatched; a
        // failed result comes straight here.
        owner.finisher?.finish()
    }
}
