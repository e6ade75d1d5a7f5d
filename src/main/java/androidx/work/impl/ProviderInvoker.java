/*
 * Turns a target object plus a kind code into a deferred Function0 that returns the value picked
 * by kind. Kind 0 reads the last cancel-all time from WorkManager's preferences. Other kinds cast
 * the target to the type their case names and call a single static method or accessor. Targets are
 * not always receivers: kind 2 takes a String argument. Kinds 21 and above, and negative kinds,
 * reach the default branch.
 */
package androidx.work.impl;

import androidx.work.impl.utils.PreferenceUtils;

import com.chartboost.sdk.impl.kk_2;
import com.chartboost.sdk.impl.qf_2;
import com.chartboost.sdk.impl.s1_2;
import com.chartboost.sdk.impl.x5_2;
import com.inmobi.media.Xn;
import com.unity3d.ads.adplayer.WebViewAdPlayer;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.y1;

import yads.am2;
import yads.dx0;
import yads.iq5;
import yads.kh0;
import yads.nl2;
import yads.rd0;
import yads.rl2;
import yads.ul2;
import yads.vl2;
import yads.wl2;
import yads.zl2;

public final class ProviderInvoker implements Function0 {
    // Selects which of the merged call sites invoke() runs on the target.
    public final int kind;
    public final Object target;

    public ProviderInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                // The result is a primitive long, boxed to Long because invoke() must return
                // Object.
                return ((PreferenceUtils) target).getLastCancelAllTimeMillis();
            case 1:
                // Goes through field a of the target on each call, so a null a throws
                // NullPointerException.
                return ((com.moloco.sdk.internal.f) target).a.j();
            case 2:
                // Here the target is a plain String passed as an argument, not an object whose
                // state is read.
                return WebViewAdPlayer.i((String) target);
            case 3:
                return HandleInvocationsFromAdViewer.z((HandleInvocationsFromAdViewer) target);
            case 4:
                return kk_2.a((qf_2) target);
            case 5:
                return s1_2.i((s1_2) target);
            case 6:
                return x5_2.a((x5_2) target);
            case 7:
                return am2.B((am2) target);
            case 8:
                return dx0.a((dx0) target);
            case 9:
                return iq5.a((iq5) target);
            case 10:
                return kh0.a((kh0) target);
            case 11:
                return nl2.h((nl2) target);
            case 12:
                return rd0.n((rd0) target);
            case 13:
                return rl2.h((rl2) target);
            case 14:
                return ul2.b((ul2) target);
            case 15:
                return vl2.a((vl2) target);
            case 16:
                return wl2.b((wl2) target);
            case 17:
                return zl2.j((zl2) target);
            case 18:
                // Casting to the activity type means this kind is only valid while that activity
                // instance is held as the target.
                return IntegrationInspectorActivity.g((IntegrationInspectorActivity) target);
            case 19:
                return y1.c((y1) target);
            default:
                // All kinds outside 0 through 20, negative ones included, end here and require an
                // Xn target.
                return Xn.f((Xn) target);
        }
    }
}
