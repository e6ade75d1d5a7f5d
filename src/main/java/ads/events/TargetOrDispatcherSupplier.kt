/*
 * Mode 0 builds a target label from the string value; any other mode reads e_3 from the value cast
 * to g.
 */
package ads.events

import io.bidmachine.iab.mraid.g

class TargetOrDispatcherSupplier(
    val value: Any,
    private val mode: Int,
) : (() -> Any?) {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> "target - ${value as String}"
            else -> (value as g).e_3
        }
    }
}
