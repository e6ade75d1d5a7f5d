/*
 * Passes a view click on to the stored target, and kind decides whether that target is a callback,
 * a ClickTarget or an end-card view.
 */
package app.callbacks2

import android.view.View
import com.chartboost.sdk.impl.kd_2
import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView
import ui.ClickTarget

/** Click listener; [kind] selects how the click is passed on to [target]. */
class ClickDispatcher(
    val target: Any?,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(
        view: View?,
    ) {
        when (kind) {
            0 -> kd_2.a(target as Function0<Unit>, view)
            1 -> {
                val clickTarget = target as ClickTarget
                // Sets the flag before refresh, so refresh runs with clicked already true.
                clickTarget.clicked = true
                clickTarget.refresh()
            }
            else -> HyBidEndCardView.d(target as HyBidEndCardView, view)
        }
    }
}
