package app.callbacks

import android.view.View

import c5.l0

import com.google.android.exoplayer2.f1
import com.google.android.exoplayer2.ui.R
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView

import io.bidmachine.media3.common.i0

/**
 * [View.OnClickListener] that performs the action selected by [kind] on [target].
 */
class ActionClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    @Suppress("UNUSED_VARIABLE")
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val controls = (target as com.google.android.exoplayer2.ui.e.a_2).`this$0$`
                val player: f1? = controls.i0
                if (player != null) {
                    val params = player.getTrackSelectionParameters()
                    val currentPlayer = controls.i0
                    val sdkInt = l0.a
                    // Switch the selection back to automatic.
                    currentPlayer.e(params.a().b(1).f(1).a())
                    val autoLabel = controls.getResources().getString(R.string.exo_track_selection_auto)
                    controls.g.u[1] = autoLabel
                    controls.l.dismiss()
                }
            }
            1 -> {
                val controls = (target as io.bidmachine.media3.ui.d.a_2).`this$0$`
                val player = controls.k0
                if (player != null && player.isCommandAvailable(29)) {
                    val params: i0 = controls.k0.getTrackSelectionParameters()
                    val currentPlayer = controls.k0
                    val sdkInt = zd.f0.a
                    currentPlayer.d(params.a().b(1).i(1).a())
                    val autoLabel = controls.getResources()
                        .getString(io.bidmachine.media3.ui.R.string.exo_track_selection_auto)
                    controls.g.u[1] = autoLabel
                    controls.l.dismiss()
                }
            }
            2 -> ComponentImageView.a(target as ComponentImageView, v)
            else -> (target as hh.c).c_3.invoke()
        }
    }
}
