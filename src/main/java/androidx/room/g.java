/*
 * Packs many zero-argument callbacks into one Function0 class in the same way as class f: a stored
 * target and integer kind, with invoke casting target per kind and running the matching action.
 * Several branches mirror f's, such as kind 0 releasing the auto-closer hold that f's kind 0
 * takes, and kind 2 flushing the renderer's b list where f's kind 4 flushes its a list. Kind 1
 * builds a shared state flow through followSDKState.
 */
package androidx.room;

import androidx.room.support.AutoCloser;

import com.chartboost.sdk.impl.ej_2;
import com.chartboost.sdk.impl.id_2;
import com.chartboost.sdk.impl.kk_2;
import com.chartboost.sdk.impl.s1_2;
import com.inmobi.media.Rk;
import com.inmobi.media.V;
import com.inmobi.media.Xn;
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.l2_2;
import kotlinx.coroutines.Job;

import yads.ih2;
import yads.pl2;
import yads.qb0;
import yads.ro0;
import yads.zl2;

/**
 * Runs one of several no-argument actions on {@code target}, selected by {@code kind}.
 */
public final class g implements Function0 {
    /**
     * Selects the branch; 0 to 15 have their own case and every other value reaches the default.
     */
    public final int kind;
    public final Object target;

    public g(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AutoCloser autoCloser = ((InvalidationTracker) this.target).h;
                if (autoCloser != null) {
                    // Lowers the auto-closer's reference count and schedules a close, so it pairs
                    // with an earlier increment; with no auto-closer this branch is a no-op.
                    autoCloser.decrementCountAndScheduleClose();
                }
                return Unit.INSTANCE;
            case 1:
                return followSDKState((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.l_2) this.target);
            case 2:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h_2 linearRenderer = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h_2) this.target;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.b state = linearRenderer.A;
                Integer num = linearRenderer.J;
                List<String> items = state.b;
                // Sent at most once; the list is cleared afterwards.
                if (items != null) {
                    state.c.a(items, null, num, linearRenderer.o);
                    state.b = null;
                }
                return Unit.INSTANCE;
            case 3:
                return AndroidDiagnosticEventRepository.b((AndroidDiagnosticEventRepository) this.target);
            case 4:
                return HandleInvocationsFromAdViewer.V((HandleInvocationsFromAdViewer) this.target);
            case 5:
                return ej_2.b((kk_2) this.target);
            case 6:
                return id_2.g((id_2) this.target);
            case 7:
                return s1_2.g((s1_2) this.target);
            case 8:
                // The target is cast to l2_2 and then viewed as a Job before being handed to
                // ih2.a.
                return ih2.a((Job) ((l2_2) this.target));
            case 9:
                return pl2.e((pl2) this.target);
            case 10:
                return qb0.a((qb0) this.target);
            case 11:
                return ro0.a((ro0) this.target);
            case 12:
                return zl2.g((zl2) this.target);
            case 13:
                // Requires a non-empty list whose first element is a KType, else get(0) or the
                // cast throws.
                return ((KType) ((List) this.target).get(0)).getClassifier();
            case 14:
                return Rk.l((Rk) this.target);
            case 15:
                return V.b((V) this.target);
            default:
                return Xn.h((Xn) this.target);
        }
    }

    /**
     * Combines renderer.i with renderer.g.j through a j_2 combiner and turns the result into a
     * StateFlow in scope renderer.f; Eagerly starts collecting at once, and the flow reads false
     * until the first combined value arrives.
     */
    private final Object followSDKState(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.l_2 renderer) {
        return FlowKt.stateIn(FlowKt.combine(renderer.i, renderer.g.j, new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.j_2(3, null)), renderer.f, SharingStarted.Companion.getEagerly(), Boolean.FALSE);
    }
}
