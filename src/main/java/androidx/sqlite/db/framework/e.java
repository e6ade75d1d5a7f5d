/*
 * Returns one value per call to invoke, picked by the kind number given at construction. Kind 0 is
 * the only case with logic of its own: it takes the getThreadSession Method held by the
 * FrameworkSQLiteDatabase companion and looks up a four-argument beginTransaction on the type that
 * method returns. Any gap in that chain gives null instead of an exception. The remaining kinds
 * pass to static factories or getters, construct an object around a shared dependency, or return a
 * singleton field directly.
 */
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.chartboost.sdk.impl.s1_2;
import com.chartboost.sdk.impl.u2_2;
import com.inmobi.media.If;
import com.inmobi.media.Zg;
import com.ironsource.Mb;
import com.moloco.sdk.internal.j0;
import com.moloco.sdk.internal.services.d0;
import com.moloco.sdk.publisher.Moloco;
import com.moloco.sdk.service_locator.k_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.d2_2;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;
import com.unity3d.services.core.di.ServiceProvider;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import shared.SharedInstance;

import yads.am2;
import yads.gm2;
import yads.t61;
import yads.th2;

public final class e implements Function0 {
    /**
     * Chooses the invoke branch and stays fixed after construction. Values outside 0 to 17 all
     * reach the default branch.
     */
    public final int b_4;

    public e(int kind) {
        this.b_4 = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (b_4) {
            case 0:
                // Resolves beginTransaction on the class returned by getThreadSession
                try {
                    // If the reflective getThreadSession lookup failed earlier, this accessor
                    // gives null and the lookup stops here.
                    Method getThreadSessionMethod = FrameworkSQLiteDatabase.Companion.access$getGetThreadSessionMethod(FrameworkSQLiteDatabase.Companion);
                    if (getThreadSessionMethod == null) {
                        return null;
                    }
                    Class<?> returnType = getThreadSessionMethod.getReturnType();
                    if (returnType != null) {
                        // The parameter list must match exactly, (int, SQLiteTransactionListener,
                        // int, CancellationSignal), or getDeclaredMethod throws
                        // NoSuchMethodException, which the catch below turns into null.
                        return returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                    }
                    return null;
                } catch (Throwable th) {
                    return null;
                }
            case 1:
                return Mb.G0();
            case 2:
                // Kinds 2 and 5 each wrap the same k_2.b() dependency in a new object on every
                // call.
                return new j0(k_2.b());
            case 3:
                return Moloco.a();
            case 4:
                return new d0(com.moloco.sdk.internal.android_context.b.a(null));
            case 5:
                return new d2_2(k_2.b());
            case 6:
                return HandleInvocationsFromAdViewer.j();
            case 7:
                return ServiceProvider.o0();
            case 8:
                return ServiceProvider.L0();
            case 9:
                return com.chartboost.sdk.impl.d2_2.h();
            case 10:
                return s1_2.x();
            case 11:
                return u2_2.f();
            case 12:
                return am2.a();
            case 13:
                return gm2.e();
            case 14:
                return t61.c();
            case 15:
                // The cast picks the overload that takes a CoroutineScope; the argument itself is null.
                return th2.a((CoroutineScope) null);
            case 16:
                // Hands back the existing shared instance without creating anything, so every call
                // gives the same object.
                return SharedInstance.instance;
            case 17:
                return If.h();
            default:
                return Zg.b();
        }
    }
}
