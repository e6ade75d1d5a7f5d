/*
 * Packs many zero-argument callbacks into one Function0 class: invoke casts the stored target
 * according to kind and runs the matching action, with kind 0 testing the database's mode and open
 * state.
 */
package androidx.room;

import com.chartboost.sdk.impl.id_2;
import com.chartboost.sdk.impl.m3_2;
import com.chartboost.sdk.impl.qk_2;
import com.chartboost.sdk.impl.s1_2;
import com.inmobi.media.Rk;
import com.inmobi.media.bc;
import com.inmobi.media.t2_2;
import com.moloco.sdk.internal.publisher.f1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import yads.fm2;
import yads.pl2;
import yads.rd0;
import yads.sf0;
import yads.tl2;

/**
 * Runs one of several no-argument actions on {@code target}, selected by {@code kind}.
 */
public final class h_2 implements Function0 {
    /**
     * Selects the branch; 0 to 12 have their own case and any other value reaches the default.
     */
    public final int kind;
    public final Object target;

    public h_2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                InvalidationTracker invalidationTracker = (InvalidationTracker) this.target;
                // False only in compatibility mode with the database not open; outside
                // compatibility mode the result is true without checking isOpenInternal.
                return !invalidationTracker.getDatabase$room_runtime_release().inCompatibilityMode$room_runtime_release() || invalidationTracker.getDatabase$room_runtime_release().isOpenInternal();
            case 1:
                ((f1) this.target).b();
                return Unit.INSTANCE;
            case 2:
                // Same as kind 3 in class f: the value of w() becomes a boxed Long, dropping any
                // fractional part.
                return Long.valueOf((long) ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.n_2) this.target).w());
            case 3:
                return id_2.e((id_2) this.target);
            case 4:
                return m3_2.a((qk_2) this.target);
            case 5:
                return s1_2.s((s1_2) this.target);
            case 6:
                return fm2.f((fm2) this.target);
            case 7:
                return pl2.a((pl2) this.target);
            case 8:
                return rd0.h((rd0) this.target);
            case 9:
                return sf0.a((sf0) this.target);
            case 10:
                return tl2.b((tl2) this.target);
            case 11:
                return Rk.m((Rk) this.target);
            case 12:
                return bc.a((bc) this.target);
            default:
                // Default branch, so target must be a t2_2 for every unlisted kind.
                return t2_2.e((t2_2) this.target);
        }
    }
}
