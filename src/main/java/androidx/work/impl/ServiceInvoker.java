/*
 * Stores a target and a kind code and, when invoked as a Kotlin Function0, returns the lookup that
 * kind names. Kind 0 returns the work-name DAO of the generated database, and kind 20 formats an
 * error message from an Exception. The other kinds cast the target and call one static method or
 * read one field. Kinds 23 and above, and negative kinds, fall to the default branch. A mismatched
 * target type surfaces as ClassCastException only when invoke() runs.
 */
package androidx.work.impl;

import android.util.SparseArray;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.impl.e6_2;
import com.chartboost.sdk.impl.id_2;
import com.chartboost.sdk.impl.l0;
import com.chartboost.sdk.impl.n1_2;
import com.chartboost.sdk.impl.zh_2;
import com.inmobi.media.Ee;
import com.inmobi.media.N0;
import com.inmobi.media.Xn;
import com.moloco.sdk.internal.publisher.p0_2;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.UnityAdsModule;
import com.yandex.mobile.ads.feed.FeedAdAdapter;

import io.bidmachine.iab.mraid.MraidActivity;

import kotlin.jvm.functions.Function0;

import yads.am1;
import yads.am2;
import yads.gm2;
import yads.jl2;
import yads.l02;
import yads.pl2;
import yads.po0;
import yads.s02;
import yads.sl2;
import yads.yc2;
import yads.zl2;

public final class ServiceInvoker implements Function0 {
    // Selects which of the merged call sites invoke() runs on the target.
    public final int kind;
    public final Object target;

    public ServiceInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object target = this.target;
        // Nothing is cached, so calling invoke() twice performs the lookup twice.
        switch (this.kind) {
            case 0:
                // Returns whatever DAO the database's accessor provides at call time.
                return ((WorkDatabase_Impl) target).workNameDao();
            case 1:
                // Two-level field read; a null u throws NullPointerException instead of yielding
                // null.
                return ((p0_2) target).u.c;
            case 2:
                return ServiceProvider.K1((UnityAdsModule) target);
            case 3:
                return Rewarded.b((Rewarded) target);
            case 4:
                return e6_2.c((e6_2) target);
            case 5:
                return id_2.n((id_2) target);
            case 6:
                return l0.f((l0) target);
            case 7:
                return n1_2.e((n1_2) target);
            case 8:
                return zh_2.a((zh_2) target);
            case 9:
                return am1.b((am1) target);
            case 10:
                return am2.r((am2) target);
            case 11:
                return gm2.a((gm2) target);
            case 12:
                return jl2.d((jl2) target);
            case 13:
                // The cast goes to FeedAdAdapter while the static call belongs to l02, so this
                // kind needs a FeedAdAdapter target.
                return l02.a((FeedAdAdapter) target);
            case 14:
                return pl2.i((pl2) target);
            case 15:
                return po0.d0((po0) target);
            case 16:
                return s02.a((s02) target);
            case 17:
                return sl2.c((sl2) target);
            case 18:
                return yc2.c((yc2) target);
            case 19:
                return zl2.f((zl2) target);
            case 20:
                SparseArray sparseArray = MraidActivity.f;
                // The exception's toString() supplies its class and message, and a null target
                // prints as null.
                return "Exception during showing MraidInterstitial in MraidActivity: " + ((Exception) target);
            case 21:
                return Ee.a((Ee) target);
            case 22:
                return N0.a((N0) target);
            default:
                // Every unlisted kind, including negatives, ends here with an Xn target.
                return Xn.n((Xn) target);
        }
    }
}
