/*
 * Combines an interpolator, a future resolver, a tracking listener and several factory and
 * predicate interfaces in one class, with b picking the branch in invoke and the a overloads. Most
 * overrides forward to a single static call and return its value. The c callback reads an entry
 * set from fetched app settings and enables the feature when the set is not empty. The
 * builder-taking constructors ignore their arguments and fix b to the code that invoke expects.
 * The static helpers format strings, do small arithmetic, start threads or fill event objects for
 * callers.
 */
package androidx.compose.foundation;

import android.os.HandlerThread;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.work.ListenableWorker;

import bundles.ListSource;

import com.facebook.internal.a0_2;
import com.facebook.internal.j_2;
import com.facebook.internal.l_2;
import com.facebook.internal.m_2;
import com.google.android.gms.internal.ads.zzeh;
import com.google.android.gms.internal.consent_sdk.zzpv;
import com.norvomex.base.test.data.ConversionTracker;
import com.mbridge.msdk.foundation.tools.q0;

import crashshield.CrashShield;

import events.Event;

import features.ImplicitLogSetState;

import io.appmetrica.analytics.impl.Al;
import io.appmetrica.analytics.impl.J0;
import io.appmetrica.analytics.impl.Wd;
import io.appmetrica.analytics.impl.ge_2;
import io.appmetrica.analytics.impl.u6_2;
import io.appmetrica.analytics.impl.v2;
import io.bidmachine.media3.common.s;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.List;

import net.pubnative.lite.sdk.analytics.ReportingEvent;

import org.json.JSONObject;

import payloads.Payload;

import sdk.SdkSettings;

import tracking.TrackingProvider;

import yads.c03;
import yads.d71;
import yads.dl1;
import yads.eg1;
import yads.f90;
import yads.ga1;
import yads.hz1;
import yads.i41;
import yads.ij0;
import yads.kj0;
import yads.mz1;
import yads.r41;
import yads.t21;
import yads.v40;
import yads.y33;
import yads.z95;

public final class a_2 implements Interpolator, CallbackToFutureAdapter.Resolver, TrackingProvider.Listener, j_2.a_2, c03, z95, v40, ij0, mz1, ge_2, u6_2, ListSource.Consumer {
    // Selects which of the merged behaviours this instance performs.
    public final int b;

    public a_2(int i) {
        this.b = i;
    }

    /**
     * Adds i2 and i3 to zzpv.zzC(i) using int arithmetic.
     */
    public static int d(int i, int i2, int i3) {
        return zzpv.zzC(i) + i2 + i3;
    }

    /**
     * For example, f(2, 3, 1, 4) = (2 * 3 + 1) * 4 = 28. Overflow wraps.
     */
    public static int f(int i, int i2, int i3, int i4) {
        return (i * i2 + i3) * i4;
    }

    /**
     * Returns a thread that is already started, and the caller owns it and must quit it.
     */
    public static HandlerThread g(String str) {
        HandlerThread handlerThread = new HandlerThread(str);
        handlerThread.start();
        return handlerThread;
    }

    /**
     * Writes to the sequence passed in but returns the properties of info, not that sequence.
     */
    public static ValueElementSequence h(boolean z, ValueElementSequence sequence, String str, InspectorInfo info) {
        sequence.set(str, Boolean.valueOf(z));
        return info.getProperties();
    }

    /**
     * For example, i(7, "a", "b", "c") returns "abc7".
     */
    public static String i(int i, String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).append(i).toString();
    }

    /**
     * The list is appended through its toString form.
     */
    public static String j(StringBuilder sb, List list, char c) {
        sb.append(list);
        sb.append(c);
        return sb.toString();
    }

    public static void k(String str, String str2, String str3) {
        // String.valueOf turns a null str into the text "null" before it is concatenated.
        zzeh.zzc(str3, str2.concat(String.valueOf(str)));
    }

    public static void l(String str, String str2, Throwable th) {
        // Appends the throwable's toString, which includes its class name, not just its message.
        q0.b(str2, new StringBuilder(str).append(th).toString());
    }

    public static void m(String str, String str2, List list) {
        list.add(new ConversionTracker.EventRule(str, str2));
    }

    /**
     * The timestamp is the wall-clock time at this call, not when the event happened.
     */
    public static void n(ReportingEvent reportingEvent, String str, String str2) {
        reportingEvent.setTimestamp(System.currentTimeMillis());
        reportingEvent.setAdFormat(str);
        reportingEvent.setPlatform(str2);
    }

    public static boolean o(JSONObject jSONObject, String str, Boolean bool) {
        // optBoolean gives false for a missing or non-boolean key, so passing Boolean.FALSE also
        // matches an absent key. A null bool throws.
        return bool.equals(Boolean.valueOf(jSONObject.optBoolean(str)));
    }

    public static int p(int i, int i2, int i3, int i4) {
        return com.explorestack.protobuf.o_2.v(i) + i2 + i3 + i4;
    }

    @Override
    public final Al a(J0 source) {
        return Wd.b(source);
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ListenableWorker.a(completer);
    }

    @Override
    public final hz1[] b() {
        return y33.a();
    }

    @Override
    public final void c(boolean z) {
        // A false argument does nothing.
        if (z) {
            // Loads the entry set from the fetched app settings and enables the feature when it is not empty.
            ImplicitLogSetState instance = ImplicitLogSetState.instance;
            if (!CrashShield.isCrashing(ImplicitLogSetState.class)) {
                try {
                    ImplicitLogSetState state = ImplicitLogSetState.instance;
                    state.getClass();
                    if (!CrashShield.isCrashing(state)) {
                        try {
                            m_2 manager = m_2.a;
                            l_2 appSettings = m_2.h(SdkSettings.getAppId(), false);
                            if (appSettings != null) {
                                a0_2 utility = a0_2.a;
                                // A null set leaves earlier entries unchanged, so entries from an
                                // earlier load can outlast a failed parse.
                                HashSet<String> set = a0_2.f(appSettings.o);
                                if (set != null) {
                                    ImplicitLogSetState.entries = set;
                                }
                            }
                        } catch (Throwable e) {
                            CrashShield.handle(state, e);
                        }
                    }
                    HashSet entries = ImplicitLogSetState.entries;
                    // An empty set keeps the feature disabled, just like a missing one.
                    if (entries != null && !entries.isEmpty()) {
                        ImplicitLogSetState.enabled = true;
                    }
                } catch (Throwable e) {
                    CrashShield.handle(ImplicitLogSetState.class, e);
                }
            }
        }
    }

    @Override
    public final void e() {
        f90.a();
    }

    @Override
    public final float getInterpolation(float f) {
        // Looks up the named "overshoot" curve on every call.
        return (float) Easing.getInterpolator("overshoot").get(f);
    }

    @Override
    public final void invoke(Object obj) {
        // The casts only check the type and throw on null. Codes 6 and 7 expect a Payload, and any
        // other code expects an Event.
        switch (this.b) {
            case 6:
                ((Payload) obj).getClass();
                return;
            case 7:
                ((Payload) obj).getClass();
                return;
            default:
                ((Event) obj).getClass();
                return;
        }
    }

    /**
     * Ignores its arguments. Code 6 makes invoke expect a Payload.
     */
    public a_2(int i, long j, Payload.Builder builder) {
        this.b = 6;
    }

    @Override
    public final Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The reflection exceptions from kj0.c propagate to the caller.
        return kj0.c();
    }

    /**
     * Arguments are unused; code 7 pairs with the Payload branch of invoke.
     */
    public a_2(Payload.Builder builder, s media, int i) {
        this.b = 7;
    }

    @Override
    public final boolean a(Object obj) {
        // Every branch expects a Long. Codes 18, 20, 21 and 23 unbox it first, while the default
        // passes the boxed value, so a null reaches t21.a.
        switch (this.b) {
            case 18:
                return eg1.a(((Long) obj).longValue());
            case 20:
                return ga1.a(((Long) obj).longValue());
            case 21:
                return i41.e(((Long) obj).longValue());
            case 23:
                return r41.a(((Long) obj).longValue());
            default:
                return t21.a((Long) obj);
        }
    }

    /**
     * Arguments are unused; code 29 reaches the default Event branch of invoke.
     */
    public a_2(Event.Builder builder, boolean z) {
        this.b = 29;
    }

    @Override
    public final boolean a(Throwable th) {
        return v2.a(th);
    }

    @Override
    public final boolean a(List list) {
        // Code 16 uses d71, and any other code uses dl1.
        switch (this.b) {
            case 16:
                return d71.a(list);
            default:
                return dl1.a(list);
        }
    }
}
