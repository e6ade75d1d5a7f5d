/*
 * Supplies values with no target, chosen by kind, much like class t. Kind 2 is the only branch
 * that catches errors: it tries to build a coroutine scope on the main dispatcher and yields null,
 * with an optional warning, instead of throwing.
 */
package androidx.room;

import android.util.Log;

import com.chartboost.sdk.impl.e6_2;
import com.chartboost.sdk.impl.tk_2;
import com.inmobi.media.If;
import com.inmobi.media.Ti;
import com.ironsource.Mb;
import com.moloco.sdk.internal.services.b0;
import com.unity3d.services.core.di.ServiceProvider;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import yads.gm2;
import yads.po0;
import yads.rd0;

/**
 * Supplies one of several values, selected by {@code kind}.
 */
public final class y implements Function0 {
    /**
     * Selects the branch; 0 to 13 have their own case and any other value reaches the default.
     */
    public final int kind;

    public y(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TriggerBasedInvalidationTracker.Companion companion = TriggerBasedInvalidationTracker.Companion;
                // Touches the companion, which can initialise its class, and always returns true.
                return Boolean.TRUE;
            case 1:
                return Mb.I0();
            case 2:
                // A scope on the main dispatcher, or null when that dispatcher is unavailable.
                Object result;
                // Any throwable from reading Dispatchers.Main or building the scope is captured as
                // a Result failure rather than thrown.
                try {
                    Result.Companion companion2 = Result.Companion;
                    result = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
                } catch (Throwable th) {
                    Result.Companion companion3 = Result.Companion;
                    result = ResultKt.createFailure(th);
                }
                Throwable exceptionOrNull = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                // Logged only when the failure exists and e.d is set; the message includes e.b.
                if (exceptionOrNull != null && com.moloco.sdk.acm.services.e.d) {
                    Log.w("ACM", "Main dispatcher unavailable [process=" + com.moloco.sdk.acm.services.e.b + "]; logger listeners disabled", exceptionOrNull);
                }
                // On failure the cast is applied to null, so the caller gets null instead of a
                // scope.
                return (CoroutineScope) (!(result instanceof Result.Failure) ? result : null);
            case 3:
                // A new instance on every call, built from b.a(null).
                return new b0(com.moloco.sdk.internal.android_context.b.a(null));
            case 4:
                return ServiceProvider.e3();
            case 5:
                return ServiceProvider.n3();
            case 6:
                return e6_2.l();
            case 7:
                return com.chartboost.sdk.impl.k_2.a();
            case 8:
                return tk_2.c();
            case 9:
                return gm2.f();
            case 10:
                return po0.a();
            case 11:
                return rd0.d();
            case 12:
                return Unit.INSTANCE;
            case 13:
                return If.c();
            default:
                return Ti.a();
        }
    }
}
