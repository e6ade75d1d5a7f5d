/*
 * Dispatches a click on kind, casting target to the type each kind expects. The one-argument
 * constructor pairs a Kotlin function with kind 4, so a click simply invokes it. Any kind other
 * than 0 to 5 goes to the last branch.
 */
package app.callbacks

import android.view.View

import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView

import kotlin.jvm.functions.Function0

import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView
import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast

/**
 * [View.OnClickListener] that performs the action selected by [kind] on [target].
 */
class DispatchClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    constructor(body: Function0<*>) : this(body, 4)

    override fun onClick(v: View?) {
        when (kind) {
            0 -> com.google.android.exoplayer2.ui.e.a(target as com.google.android.exoplayer2.ui.e)
            1 -> {
                val controls = target as io.bidmachine.media3.ui.d
                // Passes the negation of m0, so each click flips that flag.
                controls.k(!controls.m0)
            }
            2 -> {
                val picker = target as com.google.android.material.datepicker.u
                // B is enabled from the selection state read before the toggle below.
                picker.B.setEnabled(picker.c().isSelectionComplete())
                picker.z.toggle()
                // Swaps o between 1 and 0; any value other than 1 becomes 1.
                picker.o = if (picker.o == 1) 0 else 1
                picker.g(picker.z)
                picker.f()
            }
            3 -> ComponentHorizontalScrollView.a(target as ComponentHorizontalScrollView, v)
            4 -> (target as Function0<*>).invoke()
            5 -> HyBidEndCardView.c(target as HyBidEndCardView, v)
            else -> ViewControllerVast.c(target as ViewControllerVast, v)
        }
    }
}
