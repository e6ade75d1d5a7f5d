/*
 * Wraps one target and a kind code as a Kotlin Function0 whose invoke() casts the target and
 * returns the result of the call chosen by kind. Kind 0 returns the work-spec DAO from the
 * generated database, and kind 1 runs another Function0 for its side effect only. Kind 3 returns
 * null rather than failing when no renderer is set. Kinds 25 and above, and negative kinds, all go
 * to the default branch. Target and kind are final, so a given instance always performs the same
 * lookup, but it performs it again on each call.
 */
package androidx.work.impl;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.impl.id_2;
import com.chartboost.sdk.impl.l0;
import com.chartboost.sdk.impl.n1_2;
import com.chartboost.sdk.impl.s1_2;
import com.chartboost.sdk.impl.ye_2;
import com.chartboost.sdk.impl.zh_2;
import com.inmobi.media.Xn;
import com.ironsource.B;
import com.moloco.sdk.internal.publisher.p0_2;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.UnityAdsModule;

import common.InvokerTarget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import yads.am1;
import yads.am2;
import yads.cm2;
import yads.fm2;
import yads.g32;
import yads.hm2;
import yads.kl2;
import yads.nl2;
import yads.po0;
import yads.rd0;
import yads.rl2;
import yads.sl2;
import yads.xr5;
import yads.zl2;

public final class MultiSdkInvoker implements Function0 {
    // Selects which of the merged call sites invoke() runs on the target.
    public final int kind;
    public final Object target;

    public MultiSdkInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                return ((WorkDatabase_Impl) target).workSpecDao();
            // The wrapped function's own result is dropped and Unit is returned, so callers get no
            // value from it, only its side effects.
            case 1:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 2:
                return B.r((B) target);
            case 3:
                // The renderer field may be null; reading it once into a local means the null
                // check and the call below use the same reference.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.s renderer = ((p0_2) target).u.a;
                if (renderer != null) {
                    return renderer.getCreativeType();
                }
                // Callers of kind 3 must therefore accept a null result as well as a creative
                // type.
                return null;
            case 4:
                return ServiceProvider.v0((UnityAdsModule) target);
            case 5:
                return Rewarded.a((Rewarded) target);
            case 6:
                return id_2.m((id_2) target);
            case 7:
                return l0.c((l0) target);
            case 8:
                return n1_2.g((n1_2) target);
            case 9:
                // The cast type differs from the type that owns the static method, so the target
                // here must be a ye_2 even though s1_2 does the work.
                return s1_2.a((ye_2) target);
            case 10:
                return zh_2.b((InvokerTarget) target);
            case 11:
                return am1.a((am1) target);
            case 12:
                return am2.z((am2) target);
            case 13:
                return cm2.a((cm2) target);
            case 14:
                return fm2.c((fm2) target);
            case 15:
                return g32.a((g32) target);
            case 16:
                return hm2.a((hm2) target);
            case 17:
                return kl2.b((kl2) target);
            case 18:
                return nl2.c((nl2) target);
            case 19:
                return po0.f((po0) target);
            case 20:
                return rd0.s((rd0) target);
            case 21:
                return rl2.c((rl2) target);
            case 22:
                return sl2.d((sl2) target);
            case 23:
                return xr5.b((xr5) target);
            case 24:
                return zl2.h((zl2) target);
            default:
                // Any kind not listed above, including negative ones, lands here and needs an Xn
                // target.
                return Xn.c((Xn) target);
        }
    }
}
