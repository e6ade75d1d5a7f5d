package ad.control

import ads.playable.support.Dispatcher
import app.animation2.Action2
import app.animation2.Repeatable
import kotlinx.coroutines.CoroutineScope

internal class RepeatJob(private val host: CommandHost, private val itemId: String) {
    /**
     * If the element is missing or not Repeatable, it is logged and nothing repeats. Only the
     * repeat call itself goes through Dispatcher.
     */
    suspend fun CoroutineScope.start() {
        val element = host.findElement(itemId)
        if (element == null) {
            logMissing(host, "repeat", itemId)
            return
        }
        val repeatable = element.castOrNull<Repeatable>()
        if (repeatable == null) {
            logWrongType(host, "repeat", itemId, Repeatable::class.java.simpleName)
            return
        }
        Dispatcher.dispatch(object : Action2 {
            override fun execute() {
                repeatable.repeat()
            }
        })
    }
}
