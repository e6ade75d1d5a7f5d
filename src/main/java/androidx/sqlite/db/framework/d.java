/*
 * Returns one value per call to invoke, picked by the kind number fixed at construction, so a
 * single class can stand behind many lazily computed values. Kind 0 finds the non-public
 * getThreadSession method of SQLiteDatabase by reflection and makes it callable, and gives null if
 * that fails. Kind 2 builds a serializer for an enum. The other kinds pass straight to a static
 * factory or getter and return its result. The class keeps no state besides the kind, so each
 * invoke does its work again.
 */
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;

import com.chartboost.sdk.impl.u2_2;
import com.inmobi.media.If;
import com.inmobi.media.O6;
import com.inmobi.media.Zg;
import com.ironsource.Mb;
import com.moloco.sdk.internal.ilrd.o_2;
import com.moloco.sdk.internal.ortb.model.H;
import com.moloco.sdk.internal.services.k0;
import com.moloco.sdk.publisher.Moloco;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.c0_2;
import com.unity3d.ads.core.domain.WebViewScreenCapture;
import com.unity3d.services.core.di.ServiceProvider;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumsKt;

import yads.a64;
import yads.am2;
import yads.b54;
import yads.gm2;
import yads.po0;
import yads.rd0;
import yads.tg3;

public final class d implements Function0 {
    /**
     * Chooses the branch that invoke runs. It is set once in the constructor and never changes.
     */
    public final int b_4;

    public d(int kind) {
        this.b_4 = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Method method = null;
        // Kinds 0 through 18 each have their own case. Any other value, negative ones included,
        // goes to the default branch.
        switch (b_4) {
            case 0:
                FrameworkSQLiteDatabase.Companion companion = FrameworkSQLiteDatabase.Companion;
                try {
                    // getDeclaredMethod also finds non-public methods, but only ones declared on
                    // SQLiteDatabase itself and not on its superclasses. setAccessible is needed
                    // before such a method can be invoked.
                    method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    method.setAccessible(true);
                    return method;
                } catch (Throwable th) {
                    // Any failure, such as a missing method or refused access, turns into null, so
                    // callers have to treat null as "not available" rather than as an error.
                    return null;
                }
            case 1:
                return Mb.N0();
            case 2:
                // The names top, center and bottom are matched to H.values() by position, so H
                // must keep exactly these three constants in this order. The null entries mean no
                // constant carries annotations.
                return EnumsKt.createAnnotatedEnumSerializer("com.moloco.sdk.internal.ortb.model.VerticalAlignment", H.values(), new String[]{"top", "center", "bottom"}, new Annotation[][]{null, null, null}, null);
            case 3:
                return ((o_2) com.moloco.sdk.service_locator.d.e.getValue()).b;
            case 4:
                return Moloco.d();
            case 5:
                return new k0(com.moloco.sdk.internal.android_context.b.a(null));
            case 6:
                return new c0_2();
            case 7:
                return WebViewScreenCapture.a();
            case 8:
                return ServiceProvider.p();
            case 9:
                return u2_2.i();
            case 10:
                return a64.a();
            case 11:
                return am2.b();
            case 12:
                return b54.a();
            case 13:
                return gm2.b();
            case 14:
                return po0.h();
            case 15:
                return rd0.k();
            case 16:
                return tg3.a();
            case 17:
                return If.g();
            case 18:
                return O6.a();
            default:
                return Zg.c();
        }
    }
}
