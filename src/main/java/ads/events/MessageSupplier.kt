/*
 * Mode 0 returns the value itself as a string; any other mode builds a tracking label from the
 * value taken as a View.
 */
package ads.events

import android.view.View

class MessageSupplier(
    val value: Any,
    private val mode: Int,
) : (() -> Any?) {

    override fun invoke(): Any {
        return when (mode) {
            0 -> value as String
            else -> "Start tracking - ${value as View}"
        }
    }
}
