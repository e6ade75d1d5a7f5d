/*
 * Handles a click by dispatching on kind, casting target to the type each kind expects. Kinds 0
 * and 1 route a list row click to one of two menus or dismiss the popup. Kind 4 toggles mute on a
 * media player. Any kind other than 0 to 6 dismisses a dialog and then notifies its listener.
 */
package app.callbacks

import android.media.MediaPlayer
import android.view.View

import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView

import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView

import yads.km2

/**
 * [View.OnClickListener] that performs the action selected by [kind] on [target].
 */
class ViewClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val holder = target as com.google.android.exoplayer2.ui.e.f
                val adapterPosition = holder.getAdapterPosition()
                val controls = holder.`this$0`
                val anchor = controls.A
                // Row 0 shows h and row 1 shows j, both anchored at A, which !! requires to be
                // non-null. Any other position dismisses l, including RecyclerView's NO_POSITION
                // of -1 for a detached holder.
                if (adapterPosition == 0) {
                    controls.d(controls.h, anchor!!)
                } else if (adapterPosition == 1) {
                    controls.d(controls.j, anchor!!)
                } else {
                    controls.l.dismiss()
                }
            }
            1 -> {
                val holder = target as io.bidmachine.media3.ui.d.f
                // Same routing as kind 0, but using the binding adapter position.
                val bindingAdapterPosition = holder.getBindingAdapterPosition()
                val controls = holder.`this$0`
                val anchor = controls.A
                if (bindingAdapterPosition == 0) {
                    controls.d(controls.h, anchor!!)
                } else if (bindingAdapterPosition == 1) {
                    controls.d(controls.j, anchor!!)
                } else {
                    controls.l.dismiss()
                }
            }
            2 -> ComponentLinearLayout.a(target as ComponentLinearLayout, v)
            3 -> ComponentWebView.a(target as ComponentWebView, v)
            4 -> {
                val player = target as gg.j_2
                // o true means muted here: the true branch restores volume 1 and clears o.
                if (player.e()) {
                    // Toggle mute.
                    if (player.o) {
                        val mediaPlayer: MediaPlayer? = player.j
                        // ?. skips the volume call when j is null, yet o still flips on the next
                        // line.
                        mediaPlayer?.setVolume(1.0f, 1.0f)
                        player.o = false
                    } else {
                        val mediaPlayer: MediaPlayer? = player.j
                        mediaPlayer?.setVolume(0.0f, 0.0f)
                        player.o = true
                    }
                    // j() runs after either branch, once o holds its new value.
                    player.j()
                }
            }
            5 -> km2.a(target as km2, v)
            6 -> HyBidEndCardView.a(target as HyBidEndCardView, v)
            else -> {
                val dialog = target as ob.x
                // The dialog is dismissed before the listener hears of it; b is skipped when a is
                // null.
                dialog.dismiss()
                val listener: ob.x.a_2? = dialog.a
                listener?.b()
            }
        }
    }
}
