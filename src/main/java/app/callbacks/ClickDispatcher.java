/*
 * Routes a view click to one of eight actions selected by the constructor's type. Types 0 and 1
 * rebuild the player's track selection parameters from the current ones and close a popup. Types 2
 * to 6 forward the click to a method on or taking the target. Any other type dismisses a sheet
 * dialog and then notifies its optional listener. Target must be of the class its type casts to.
 */
package app.callbacks;

import android.view.View;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.exoplayer2.f1;
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x1_2;

import io.bidmachine.media3.common.i0;

import dialogs.SheetDialog;
import yads.nx3;
import yads.pa0;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0 -> {
                com.google.android.exoplayer2.trackselection.t trackSelectionParameters;
                com.google.android.exoplayer2.ui.e playerView =
                        ((com.google.android.exoplayer2.ui.e.i) target).this$0$;
                // With no player attached nothing happens, and the popup stays open.
                if (playerView.i0 != null) {
                    trackSelectionParameters = playerView.i0.getTrackSelectionParameters();
                    // The current parameters are turned into a builder, changed by the chained
                    // calls, built again and handed back to the player.
                    playerView.i0.e(
                            trackSelectionParameters.a().b(3).d().a()
                    );
                    playerView.l.dismiss();
                }
            }
            case 1 -> {
                io.bidmachine.media3.ui.d.i dialog =
                        (io.bidmachine.media3.ui.d.i) target;
                io.bidmachine.media3.ui.d playerView = dialog.this$0$;
                // The player must report command 29 as available; otherwise the click changes
                // nothing and the popup stays open.
                if (playerView.k0 != null
                        && playerView.k0.isCommandAvailable(29)) {
                    i0 trackSelectionParameters =
                            playerView.k0.getTrackSelectionParameters();
                    playerView.k0.d(
                            trackSelectionParameters.a().b(3).d().f().h().a());
                    playerView.l.dismiss();
                }
            }
            case 2 -> MaxNativeAdView.b((MaxNativeAd) target, v);
            case 3 -> ComponentListView.a(((ComponentListView) target), v);
            case 4 -> ((x1_2) target).c.invoke();
            case 5 -> ((nx3) target).a(v);
            case 6 -> pa0.a(((pa0) target), v);
            default -> {
                SheetDialog sheetDialog = (SheetDialog) target;
                // The dialog is closed before the listener runs, so the listener sees it already
                // dismissed; a null listener is allowed.
                sheetDialog.dismiss();
                SheetDialog.DismissListener listener = sheetDialog.dismissListener;
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        }
    }
}
