/*
 * Packs many zero-argument callbacks into one Function0 class: the constructor stores a target
 * object and an integer kind, and invoke casts target to the type that kind expects and runs the
 * matching action. A mismatched pair surfaces only at invoke time as a ClassCastException. Many
 * branches hand the target to a static helper on its own class, and a few act inline, such as
 * keeping an auto-closed database open or checking screen width.
 */
package androidx.room;

import androidx.room.support.AutoCloser;

import com.chartboost.sdk.impl.ej_2;
import com.chartboost.sdk.impl.id_2;
import com.chartboost.sdk.impl.kk_2;
import com.chartboost.sdk.impl.s1_2;
import com.chartboost.sdk.impl.y3_2;
import com.inmobi.media.Rk;
import com.inmobi.media.V;
import com.inmobi.media.Xn;
import com.unity3d.ads.core.data.repository.AndroidCacheRepository;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.UnityAdsModule;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

import kotlinx.serialization.internal.y1;

import yads.rd0;
import yads.tl2;
import yads.u23;
import yads.ul2;
import yads.yl2;

/**
 * Runs one of several no-argument actions on {@code target}, selected by {@code kind}.
 */
public final class f implements Function0 {
    /**
     * Chooses the branch in invoke; 0 to 19 have their own case and any other value, negative ones
     * included, falls to the default.
     */
    public final int kind;
    /**
     * Stored untyped and cast per branch, so its runtime type must match what kind expects.
     */
    public final Object target;

    public f(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The tracker's auto-closer may be absent; then this branch does nothing but still
                // returns Unit.
                AutoCloser autoCloser = ((InvalidationTracker) this.target).h;
                if (autoCloser != null) {
                    autoCloser.incrementCountAndEnsureDbIsOpen();
                }
                return Unit.INSTANCE;
            case 1:
                // True when the smallest screen width is at least 600dp: 599 gives false, 600
                // gives true.
                return Boolean.valueOf(((com.moloco.sdk.internal.services.w) this.target).a.getResources().getConfiguration().smallestScreenWidthDp >= 600);
            case 2:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.i.k((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.i) this.target);
            case 3:
                // The value from w() becomes a boxed Long; any fractional part is truncated toward
                // zero, so 12.9 would give 12.
                return Long.valueOf((long) ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.n_2) this.target).w());
            case 4:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h_2 linearRenderer = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h_2) this.target;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.b state = linearRenderer.A;
                Integer num = linearRenderer.J;
                List<String> items = state.a;
                // Sent at most once; the list is cleared afterwards.
                if (items != null) {
                    state.c.a(items, null, num, linearRenderer.o);
                    state.a = null;
                }
                return Unit.INSTANCE;
            case 5:
                return AndroidCacheRepository.b((AndroidCacheRepository) this.target);
            case 6:
                return ServiceProvider.v2((UnityAdsModule) this.target);
            case 7:
                return ej_2.a((kk_2) this.target);
            case 8:
                return id_2.h((id_2) this.target);
            case 9:
                return s1_2.x((s1_2) this.target);
            case 10:
                return y3_2.a((y3_2) this.target);
            case 11:
                return rd0.c((rd0) this.target);
            case 12:
                return tl2.d((tl2) this.target);
            case 13:
                return u23.a((u23) this.target);
            case 14:
                return ul2.c((ul2) this.target);
            case 15:
                return yl2.a((yl2) this.target);
            case 16:
                // Expects a non-empty list whose first element is a KType; an empty list throws
                // IndexOutOfBoundsException.
                return ((KType) ((List) this.target).get(0)).getClassifier();
            case 17:
                return y1.a((y1) this.target);
            case 18:
                return Rk.b((Rk) this.target);
            case 19:
                return V.c((V) this.target);
            default:
                return Xn.g((Xn) this.target);
        }
    }
}
