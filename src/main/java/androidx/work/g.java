/*
 * Supplies one value per call to invoke by applying a kind-specific getter to the single stored
 * object. Kind 0 asks a Worker for its foreground info. Kind 3 walks from a publisher object to
 * its renderer and reads the current value of that renderer's flow, giving null if the renderer or
 * the flow is absent. The other kinds pass the stored object to a static method on its own class
 * and return the result. The stored object is cast only when invoke runs, so a kind that does not
 * match its object fails then.
 */
package androidx.work;

import com.chartboost.sdk.impl.i;
import com.chartboost.sdk.impl.s1_2;
import com.inmobi.media.Ld;
import com.inmobi.media.Md;
import com.inmobi.media.Rk;
import com.inmobi.media.kp;
import com.inmobi.media.z3_2;
import com.ironsource.Bc;
import com.ironsource.n5_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.u;
import com.unity3d.ads.core.data.repository.AndroidMediationRepository;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import yads.am2;
import yads.dm2;
import yads.gr5;
import yads.jl2;
import yads.pl2;
import yads.po0;
import yads.rd0;
import yads.ul2;
import yads.yo0;

public final class g implements Function0 {
    public final int b;
    /**
     * The one argument. Each case casts it to the type that case expects.
     */
    public final Object c;

    public g(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.b) {
            case 0:
                // Calls the Worker's own getForegroundInfo and returns its result unchanged.
                return ((Worker) this.c).getForegroundInfo();
            case 1:
                return Bc.c((Bc) this.c);
            case 2:
                return n5_2.w((n5_2) this.c);
            case 3:
                // Follows the fields b, then i, then a. A null at b or i would throw a
                // NullPointerException here. Only the final renderer reference is checked for
                // null.
                u renderer = ((com.moloco.sdk.internal.publisher.f) this.c).b.i.a;
                if (renderer != null) {
                    SharedFlow k = renderer.k();
                    if (k != null) {
                        // This returns the value at this moment; later changes are not seen. The
                        // cast assumes k is a StateFlow.
                        return ((StateFlow) k).getValue();
                    }
                    // A renderer without a flow gives null, the same result as having no renderer
                    // at all.
                    return null;
                }
                return null;
            case 4:
                return AndroidMediationRepository.a((AndroidMediationRepository) this.c);
            case 5:
                return i.a((i) this.c);
            case 6:
                return s1_2.a((s1_2) this.c);
            case 7:
                return am2.h((am2) this.c);
            case 8:
                return dm2.e((dm2) this.c);
            case 9:
                return gr5.c((gr5) this.c);
            case 10:
                return jl2.c((jl2) this.c);
            case 11:
                return pl2.b((pl2) this.c);
            case 12:
                return po0.C((po0) this.c);
            case 13:
                return rd0.e((rd0) this.c);
            case 14:
                return ul2.f((ul2) this.c);
            case 15:
                return yo0.e((yo0) this.c);
            case 16:
                return Ld.e((Ld) this.c);
            case 17:
                return Rk.q((Rk) this.c);
            case 18:
                return kp.a((kp) this.c);
            default:
                // Any kind above 18, or below 0, ends up here, casting the object to Md.
                return z3_2.a((Md) this.c);
        }
    }
}
