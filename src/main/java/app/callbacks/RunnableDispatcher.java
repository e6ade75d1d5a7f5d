/*
 * Runs one of eighteen deferred tasks picked by the type given at construction, so a single
 * Runnable class can be posted for many unrelated targets. Most cases cast target and call a
 * method on it or a static helper that takes it; a few do the work inline. Target must match the
 * class its case casts to, or run throws ClassCastException.
 */
package app.callbacks;

import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import com.amazon.device.ads.DTBMetricsConfiguration;
import com.google.firebase.firestore.local.e1;
import com.google.firebase.messaging.j0;
import com.inmobi.media.Aq;
import com.inmobi.media.ib;
import com.inmobi.media.t2_2;
import com.ironsource.Ia;
import com.ironsource.ma_2;
import com.ironsource.x1_2;
import com.unity3d.ads.InitializationListener;
import com.unity3d.services.core.properties.SdkProperties;

import io.bidmachine.AdResponse;

import net.pubnative.lite.sdk.interstitial.activity.VastInterstitialActivity;
import net.pubnative.lite.sdk.mraid.MRAIDView;

import yads.nh0;
import yads.xo0;

public final class RunnableDispatcher implements Runnable {
    public final int type;
    public final Object target;

    public RunnableDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0 -> ((com.google.android.exoplayer2.ui.f) target).m.start();
            // The bar's own delayed hide: its fields are private in the served androidx.core, whose
            // public hide() posts the same step.
            case 1 -> ((ContentLoadingProgressBar) target).hide();
            case 2 -> ((io.bidmachine.media3.ui.e) target).m.start();
            case 3 -> DTBMetricsConfiguration.a(((DTBMetricsConfiguration) target));
            // Creates a one-column table keyed by the migration name, so each name can be stored
            // only once; without IF NOT EXISTS, execSQL throws if the table is already there.
            case 4 -> ((e1) target).a.execSQL("CREATE TABLE " + "data_migrations" +
                    " (" +
                    "migration_name" + " TEXT, " +
                    "PRIMARY KEY (" + "migration_name" + ")" +
                    ")");
            case 5 -> {
                j0.a_2 workAsync = (j0.a_2) target;
                // Logs the intent's action, then completes the pending task with a null result so
                // whoever waits on it is released.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + workAsync.a.getAction() + " finishing.");
                // trySetResult leaves an already completed task as it is instead of throwing.
                workAsync.b.trySetResult(null);
            }
            case 6 -> Ia.e(((Ia) target));
            case 7 -> x1_2.f(
                    ((ma_2) target));
            // Target must be the Application instance for this case.
            case 8 -> com.norvomex.firebase.FirebaseInitializer.enableIntegration((Application) target);
            case 9 -> SdkProperties.e(((InitializationListener) target));
            case 10 -> ((nh0) target).d();
            case 11 -> xo0.a(((xo0) target));
            case 12 -> AdResponse.a(((AdResponse) target));
            case 13 -> VastInterstitialActivity.a(((VastInterstitialActivity) target));
            case 14 -> MRAIDView.b(((MRAIDView) target));
            case 15 -> Aq.a(((Aq) target));
            case 16 -> ib.b((ib) target);
            default -> t2_2.a((t2_2) target);
        }
    }
}
