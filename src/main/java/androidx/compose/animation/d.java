/*
 * A d object stands in for many one-method callbacks, and the mode its constructor fixes chooses
 * the branch in invoke and a(Object); every other override behaves the same in all modes. The
 * static helpers do small hash-style integer arithmetic, build a Bundle or a string, and start
 * Compose groups for the caller.
 */
package androidx.compose.animation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import c5.q_2;

import com.facebook.internal.j_2;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzeae;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.An;
import io.bidmachine.media3.exoplayer.g;

import java.util.List;

import me.f0;

import yads.c03;
import yads.ce1;
import yads.d71;
import yads.dl1;
import yads.f62;
import yads.gp0;
import yads.i41;
import yads.xj1;
import yads.z95;

import zd.h_2;
import zd.o_2;

public final class d implements Interpolator, o_2.a_2, j_2.a_2, fe.e.b, ce1, z95, OnApplyWindowInsetsListener, c03, FunctionWithThrowable, h_2, q_2.a_2 {

    // Selects which callback body the shared interface methods run.
    public final int b;
    public d(int mode) {
        b = mode;
    }
    /**
     * With first 1, second 2, multiplier 3, addend 4 and factor 5 the result is 5 * (3 * 3 + 4) =
     * 65; int overflow wraps silently.
     */
    public static int b(int first, int second, int multiplier, int addend, int factor) {
        return factor * (multiplier * (first + second) + addend);
    }
    /**
     * The string must not be null; for "ab", whose hashCode is 3105, offset 1 and multiplier 31
     * give 3106 * 31 = 96286.
     */
    public static int d(int offset, int multiplier, String string) {
        return (string.hashCode() + offset) * multiplier;
    }
    public static Bundle e(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
    public static MeasurePolicy f(Alignment.Companion companion, boolean propagateMinConstraints, Composer composer, int changed, int key) {
        // Alignment is fixed at top-start, and the group starts only after the policy is
        // remembered, so the caller must end it.
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), propagateMinConstraints, composer, changed);
        composer.startReplaceableGroup(key);
        return measurePolicy;
    }
    /**
     * Concatenation runs left to right, so 7, "a", "b" gives "ab7".
     */
    public static String g(int number, String first, String second) {
        return first + second + number;
    }
    /**
     * Returns the whole builder, so earlier contents stay in the result; the list is appended
     * through its toString.
     */
    public static String h(StringBuilder stringBuilder, List list, String suffix) {
        stringBuilder.append(list);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }
    public static void i(String key, zzeae tracker) {
        tracker.zzf(key, zzt.zzk().currentTimeMillis());
    }
    @Override
    public boolean a(Object object) {
        // Every mode needs a Long; 13, 14 and 16 pick their own check, and any other mode uses
        // i41.a.
        Long value = (Long)object;
        switch(this.b) {
            case 13: {
                return d71.d(value.longValue());
            }
            case 14: {
                return dl1.d(value.longValue());
            }
            case 16: {
                return gp0.b(value);
            }
        }
        return i41.a(value.longValue());
    }
    @Override
    public void accept(Object object) {
        ((f0.b)object).b.release();
    }
    @Override
    public Object apply(Object object) {
        return An.b((Activity)object);
    }
    @Override
    public void c(boolean enabled) {
        if (enabled) {
            e2.a_2 instance = e2.a_2.a;
            if (!p2.a_2.b(e2.a_2.class)) {
                try {
                    // The flag is set before a() runs, so it stays set even if a() throws; that
                    // throwable then goes to p2.a_2.a with the class instead of the caller.
                    e2.a_2.b = true;
                    e2.a_2.a.a();
                    return;
                }
                catch (Throwable throwable) {
                    p2.a_2.a(e2.a_2.class, throwable);
                    return;
                }
            }
        }
    }
    @Override
    public float getInterpolation(float f) {
        // The easing is looked up by name on every call; nothing is cached.
        return (float)Easing.getInterpolator("accelerate").get(f);
    }
    @Override
    public void invoke(Object object) {
        // Modes 4 and 5 expect a ce.b and every other mode, such as 21, a p3.b; a wrong type or
        // null throws.
        switch(this.b) {
            case 4: {
                ((ce.b)object).getClass();
                break;
            }
            case 5: {
                ((ce.b)object).getClass();
                break;
            }
            default: {
                ((p3.b)object).getClass();
            }
        }
    }
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return f62.b(view, windowInsetsCompat);
    }

    /**
     * Does nothing, so repeated calls have no effect.
     */
    @Override
    public void release() {
    }
    /**
     * The arguments are discarded and only mode 5 is kept.
     */
    public d(ce.b.a_2 source, g component) {
        b = 5;
    }
    @Override
    public boolean a(List list) {
        return xj1.a(list);
    }
    public d(ce.b.a_2 source, boolean flag, int index) {
        b = 4;
    }
    /**
     * Mode 21 reaches the p3.b default in invoke and i41.a in a(Object).
     */
    public d(p3.b.a_2 source, long time) {
        b = 21;
    }
}
