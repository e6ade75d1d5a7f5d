/*
 * Packs a target object and an integer kind into a no-argument Kotlin function, so that one class
 * can carry many different deferred lookups. invoke() casts the target to the type its kind
 * expects and returns one call or field read on it. Kinds 17 and above, and negative kinds, all
 * reach the default branch. A kind paired with a target of the wrong type fails with
 * ClassCastException only when invoke() runs, not at construction.
 */
package androidx.work.impl;

import android.util.SparseArray;

import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.impl.id_2;
import com.chartboost.sdk.impl.s1_2;
import com.inmobi.media.Ed;
import com.inmobi.media.Md;
import com.inmobi.media.Mk;
import com.inmobi.media.Rk;
import com.inmobi.media.Xn;
import com.inmobi.media.gq;
import com.moloco.sdk.internal.publisher.p0_2;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

import io.bidmachine.iab.mraid.MraidActivity;

import kotlin.jvm.functions.Function0;

import yads.am1;
import yads.am2;
import yads.jl2;
import yads.po0;
import yads.tu1;
import yads.yc2;

public final class AdSdkInvoker implements Function0 {
    // Selects which of the merged call sites invoke() runs on the target.
    public final int kind;
    public final Object target;

    public AdSdkInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object target = this.target;
        // The switch runs on every call, so each invoke() repeats the lookup instead of returning
        // a cached value.
        switch (this.kind) {
            case 0:
                return ((WorkDatabase_Impl) target).workTagDao();
            case 1:
                // Reads a field two levels deep, so a null u throws NullPointerException instead
                // of yielding null.
                return ((p0_2) target).u.b;
            case 2:
                return HandleInvocationsFromAdViewer.C((HandleInvocationsFromAdViewer) target);
            case 3:
                return Interstitial.a((Interstitial) target);
            case 4:
                return id_2.o((id_2) target);
            case 5:
                return s1_2.t((s1_2) target);
            case 6:
                return am1.c((am1) target);
            case 7:
                return am2.o((am2) target);
            case 8:
                return jl2.e((jl2) target);
            case 9:
                return po0.u((po0) target);
            case 10:
                return tu1.b((tu1) target);
            case 11:
                return yc2.b((yc2) target);
            case 12:
                SparseArray sparseArray = MraidActivity.f;
                // Concatenation calls the throwable's toString(), so the text carries its class
                // name and message; a null target gives the text null.
                return "Exception during showing MraidActivity: " + ((Throwable) target);
            case 13:
                return Ed.a((Ed) target);
            case 14:
                return Mk.a((Md) target);
            case 15:
                return Rk.k((Rk) target);
            case 16:
                return Xn.j((Xn) target);
            default:
                return gq.a((gq) target);
        }
    }
}
