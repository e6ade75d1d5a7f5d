/*
 * Mode 0 returns the string value, mode 1 builds a tracking label for a View, and any other mode
 * returns g.c applied to the value cast to g.
 */
package ads.events

import android.view.View
import io.bidmachine.iab.mraid.g

class MultiTypeSupplier(
    private val value: Any,
    private val mode: Int,
) : (() -> Any?) {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> value as String
            1 -> "Start tracking - ${value as View}"
            else -> g.c(value as g)
        }
    }
}
