/*
 * An e object acts as many one-method callbacks whose constructor-fixed mode chooses the branch in
 * invoke, a(Object) and get_2, while its other overrides ignore the mode. create serves a
 * component container and wraps a registrar created lazily and shared by all instances through a
 * static field. The static helpers do small arithmetic, map and string work for callers.
 */
package androidx.compose.animation;

import android.view.View;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.FlagSet;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.preload.PreloadManagerListener;

import c5.q_2;

import com.facebook.internal.j_2;
import com.mbridge.msdk.config.component.log.LogCpt;
import com.pubmatic.sdk.common.network.POBNetworkHandler;
import com.pubmatic.sdk.common.network.POBNetworkResult;
import com.pubmatic.sdk.crashanalytics.POBCrashReporter;

import f2.i;

import ff.g;

import io.bidmachine.AdRequest;

import java.util.HashMap;
import java.util.Set;

import n4.d0;

import yads.cx2;
import yads.d71;
import yads.dl1;
import yads.f62;
import yads.gp0;
import yads.i41;
import yads.i72;
import yads.k21;
import yads.kh3;
import yads.x35;
import yads.xj1;
import yads.z95;

import zd.o_2;

public final class e implements Interpolator, ListenerSet.IterationFinishedEvent, o_2.a_2, j_2.a_2, com.mbridge.msdk.tracker.f, POBNetworkHandler.POBNetworkResultListener, g.a_2, z95, OnApplyWindowInsetsListener, i72, oi.b, q_2.a_2, com.google.firebase.components.d {

    // Selects which callback body the shared interface methods run.
    public final int b;
    public e(int mode) {
        b = mode;
    }
    /**
     * Float.hashCode is the float's bit pattern, so 1.0f with offset 0 and multiplier 1 returns
     * 1065353216; the product wraps on int overflow.
     */
    public static int d(float value, int offset, int multiplier) {
        return (Float.hashCode(value) + offset) * multiplier;
    }

    /**
     * Inputs 10, 5, 3 and 2 give 10 + 5 - 3 + 2 = 14.
     */
    public static int e(int first, int second, int third, int fourth) {
        return first + second - third + fourth;
    }
    /**
     * Both keys get the same boxed value and the return is result, not value: f(7, map, "x", 9,
     * "y") stores x=7 and y=7 and returns 9; an existing key is overwritten.
     */
    public static Integer f(int value, HashMap map, String firstKey, int result, String secondKey) {
        Integer boxed = value;
        map.put(firstKey, boxed);
        map.put(secondKey, boxed);
        return result;
    }
    /**
     * Pieces are joined without separators, so 3, "n=", "a", "b", "!" gives "n=3ab!".
     */
    public static String g(int value, String prefix, String middle1, String middle2, String suffix) {
        return new StringBuilder(prefix)
                .append(value)
                .append(middle1)
                .append(middle2)
                .append(suffix)
                .toString();
    }

    @Override
    public boolean a(com.mbridge.msdk.tracker.e event) {
        return LogCpt.h(event);
    }
    @Override
    public Object apply(Object object) {
        return kh3.a((x35)object);
    }

    /**
     * Not an interface override; it casts the argument to d0.b and releases that object's field b.
     */
    public void b(Object object) {
        ((d0.b)object).b.release();
    }

    @Override
    public void c(boolean enabled) {
        if (enabled) {
            i instance = i.a;
            if (!p2.a_2.b(i.class)) {
                try {
                    // The flag is set before i.a() runs, so it stays set if i.a() throws; the
                    // throwable goes to p2.a_2.a with the class instead of propagating.
                    i.b_4.set(true);
                    i.a();
                    return;
                }
                catch (Throwable throwable) {
                    p2.a_2.a(i.class, throwable);
                    return;
                }
            }
        }
    }

    // Lazily creates the shared registrar with double-checked locking.
    @Override
    public Object create(com.google.firebase.components.b container) {
        Set set = container.setOf(u8.d.class);
        u8.c registrar = u8.c.b;
        if (registrar == null) {
            synchronized (u8.c.class) {
                // Reading again under the class lock stops a caller that waited for the lock from
                // replacing an instance another caller has just stored.
                registrar = u8.c.b;
                if (registrar == null) {
                    registrar = new u8.c();
                    u8.c.b = registrar;
                }
            }
        }
        // A new wrapper is returned on every call, but the set comes from the container and the
        // registrar is shared.
        return new u8.b(set, registrar);
    }

    @Override
    public boolean evaluate(int arg1, int arg2, int arg3, int arg4, int layoutDirection) {
        // Returns false for every input, so the arguments are never read.
        return false;
    }
    @Override
    public Object get_2() {
        // Only mode 23 calls AdRequest.f(); every other mode returns the fixed message.
        switch(this.b) {
            case 23: {
                return AdRequest.f();
            }
        }
        return "Failed to parse all colors. Check if colors are specified correctly.";
    }
    @Override
    public float getInterpolation(float f) {
        return (float)Easing.getInterpolator("decelerate").get(f);
    }
    @Override
    public void invoke(Object object, FlagSet flagSet) {
        // Only the cast has an effect: an argument that is not a listener throws
        // ClassCastException, and the flag set is ignored.
        PreloadManagerListener listener = (PreloadManagerListener)object;
    }
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return f62.c(view, windowInsetsCompat);
    }
    @Override
    public void onResult(POBNetworkResult pobNetworkResult) {
        POBCrashReporter.b(pobNetworkResult);
    }
    public e(ce.b.a_2 source, int index) {
        b = 6;
    }
    @Override
    public boolean a(Object object) {
        // The argument type depends on mode: 14 takes any object, 20 a Double, and the rest a
        // Long, with unlisted modes going to xj1.b; mode 20 with 0.5 calls k21.a(0.5).
        switch(this.b) {
            case 14: {
                return cx2.a(object);
            }
            case 15: {
                return d71.e(((Long)object).longValue());
            }
            case 16: {
                return dl1.e(((Long)object).longValue());
            }
            case 18: {
                return gp0.c((Long)object);
            }
            case 19: {
                return i41.b(((Long)object).longValue());
            }
            case 20: {
                return k21.a(((Double)object).doubleValue());
            }
        }
        return xj1.b(((Long)object).longValue());
    }
    @Override
    public void invoke(Object object) {
        // Modes 5, 6 and 7 expect a ce.b and every other mode, such as 25, a p3.b; a wrong type or
        // null throws.
        switch(this.b) {
            case 5: {
                ((ce.b)object).getClass();
                break;
            }
            case 6: {
                ((ce.b)object).getClass();
                break;
            }
            case 7: {
                ((ce.b)object).getClass();
                break;
            }
            default: {
                ((p3.b)object).getClass();
            }
        }
    }
    /**
     * Only mode is kept; source and value are discarded.
     */
    public e(ce.b.a_2 source, Object value, int mode) {
        b = mode;
    }
    public e(p3.b.a_2 source, boolean flag) {
        // Mode 25 reaches the p3.b default in invoke and, with a Long, xj1.b in a(Object).
        b = 25;
    }
}
