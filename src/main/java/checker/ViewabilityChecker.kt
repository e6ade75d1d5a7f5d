package checker

import android.view.View

/** Watches one view for one viewability check. */
interface ViewabilityChecker {
    fun check(view: View)
    fun stop()
}
