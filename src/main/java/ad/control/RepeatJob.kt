/*
 * Asks one element, found by id through the host, to repeat; a missing element or one that is not
 * Repeatable is logged under the repeat label and skipped.
 */
package ad.control

import ads.playable.support.Dispatcher
import common.CastUtils
import element.ElementAction
import app.animation2.Repeatable
import kotlinx.coroutines.CoroutineScope

internal class RepeatJob(private val host: CommandHost, private val itemId: String) {
    suspend fun CoroutineScope.start() {
        val element = host.findElement(itemId)
        if (element == null) {
            CommandHost.logMissingElement(host, "repeat", itemId)
            return
        }
        val repeatable = CastUtils.castOrNull(Repeatable::class.java, element)
        if (repeatable == null) {
            CommandHost.logWrongType(host, "repeat", itemId, Repeatable::class.java.simpleName)
            return
        }
        // The repeat call runs inside the ElementAction given to Dispatcher, not directly in
        // start.
        Dispatcher.dispatch(object : ElementAction {
            override fun run() {
                repeatable.repeat()
            }
        })
    }
}
