/*
 * Implements a dozen unrelated callback and factory interfaces on one class, with the int field b
 * choosing what the type-switched methods do. Most interface methods hand their argument to a
 * static helper and return its result. invoke, fromBundle and the two a overloads branch on b, so
 * b must match what the caller passes in. The constructors that take builders ignore their
 * arguments and fix b to a code that invoke treats as a Payload or an Event. The static helpers
 * build strings, hashes or map entries for callers elsewhere.
 */
package androidx.compose.animation.core;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.constraintlayout.core.state.Interpolator;

import backend.Transport;

import bundles.ListSource;
import bundles.ParcelableCollections;

import callbacks.Callback;

import com.facebook.internal.j_2;
import com.facebook.internal.l_2;
import com.facebook.internal.m_2;
import com.google.android.datatransport.runtime.retries.RetryStrategy;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.g;
import com.google.android.gms.internal.ads.zzeh;
import com.mbridge.msdk.foundation.tools.q0;

import crashshield.CrashShield;

import events.Event;

import extractors.Extractor;
import extractors.RequestHandler;

import features.ImplicitLogState;

import formats.ExtractorImpl;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.tj_2;
import io.bidmachine.media3.common.n_2;
import io.bidmachine.media3.exoplayer.h_2;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import logging.Logger;

import payloads.Payload;

import sdk.SdkSettings;

import tracking.TrackingProvider;

import tracks.TrackGroupHolder;
import tracks.TrackGroupList;

import yads.bh1;
import yads.c03;
import yads.d71;
import yads.dl1;
import yads.eg1;
import yads.ga0;
import yads.i41;
import yads.k21;
import yads.nu;
import yads.ou;
import yads.r41;
import yads.se1;
import yads.ww0;
import yads.xj1;
import yads.z95;

public final class a_2 implements Interpolator, RetryStrategy, TrackingProvider.Listener, j_2.a_2, g.a_2, z95, nu, c03, FunctionWithThrowable, Callback, RequestHandler, ListSource.Consumer {
    // Selects which of the merged behaviours this instance performs.
    public final int b;

    public a_2(int i) {
        this.b = i;
    }

    /**
     * Uses int arithmetic, so large values wrap. Example: an empty list hashes to 1, so b(3, 31,
     * emptyList) = (1 + 3) * 31 = 124.
     */
    public static int b(int i, int i2, List list) {
        return (list.hashCode() + i) * i2;
    }

    /**
     * Appends str and then i to the caller's builder, so any earlier content of sb is kept in the
     * text passed to zzeh.zzc.
     */
    public static void f(int i, String str, String str2, StringBuilder sb) {
        sb.append(str);
        sb.append(i);
        zzeh.zzc(str2, sb.toString());
    }

    /**
     * A throwable without a message makes StringBuilder append the text "null".
     */
    public static void g(Throwable th, StringBuilder sb, String str) {
        sb.append(th.getMessage());
        q0.a(str, sb.toString());
    }

    /**
     * If str equals str2, the second put replaces num with i.
     */
    public static void h(HashMap hashMap, String str, Integer num, int i, String str2) {
        hashMap.put(str, num);
        hashMap.put(str2, Integer.valueOf(i));
    }

    /**
     * For example, e("x", 5, ';') returns "x5;".
     */
    public static String e(String str, int i, char c) {
        return new StringBuilder(str).append(i).append(c).toString();
    }

    /**
     * The state is read before endReplaceableGroup, and the caller must already have opened that
     * group on the composer.
     */
    public static State d(long j, Composer composer, int i) {
        State<Color> rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(Color.box_impl(j), composer, i);
        composer.endReplaceableGroup();
        return rememberUpdatedState;
    }

    @Override
    public final ou a(Bundle bundle) {
        return ga0.a(bundle);
    }

    @Override
    public final Object apply(Object obj) {
        // Any argument that is not a WindowManager throws ClassCastException here.
        return tj_2.a((WindowManager) obj);
    }

    @Override
    public final void c(boolean z) {
        // A false argument does nothing.
        if (z) {
            // Enables the feature once the fetched app settings provide a value; failures go to the crash shield.
            ImplicitLogState instance = ImplicitLogState.instance;
            if (!CrashShield.isCrashing(ImplicitLogState.class)) {
                try {
                    ImplicitLogState state = ImplicitLogState.instance;
                    state.getClass();
                    if (!CrashShield.isCrashing(state)) {
                        try {
                            m_2 manager = m_2.a;
                            // Passing false here is a fixed choice. A null result leaves any
                            // earlier config in place.
                            l_2 appSettings = m_2.h(SdkSettings.getAppId(), false);
                            if (appSettings != null) {
                                ImplicitLogState.config = appSettings.n;
                            }
                        } catch (Throwable e) {
                            CrashShield.handle(state, e);
                        }
                    }
                    // This check runs even when the instance-level crash check skipped the fetch,
                    // so a config stored earlier still turns the feature on.
                    if (ImplicitLogState.config != null) {
                        ImplicitLogState.enabled = true;
                    }
                } catch (Throwable e) {
                    CrashShield.handle(ImplicitLogState.class, e);
                }
            }
        }
    }

    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[]{new ExtractorImpl()};
    }

    @Override
    public final g fromBundle(Bundle bundle) {
        switch (this.b) {
            case 10:
                return Rating.a(bundle);
            default:
                // A bundle without this key yields an empty TrackGroupList instead of null.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(TrackGroupList.KEY_GROUPS);
                if (parcelableArrayList == null) {
                    return new TrackGroupList();
                }
                // Each bundled entry is rebuilt through TrackGroupHolder.creator and copied into
                // an array in list order.
                TrackGroupHolder[] trackGroupHolderArr = (TrackGroupHolder[]) ParcelableCollections.fromBundleList(TrackGroupHolder.creator, parcelableArrayList).toArray(new TrackGroupHolder[0]);
                return new TrackGroupList(trackGroupHolderArr);
        }
    }

    @Override
    public final Object get_2() {
        return "Request start";
    }

    @Override
    public final float getInterpolation(float f) {
        // Looks up the named "anticipate" curve on every call instead of caching it.
        return (float) androidx.constraintlayout.core.motion.utils.Easing.getInterpolator("anticipate").get(f);
    }

    @Override
    public final void invoke(Object obj) {
        // Each case only casts and calls getClass, which throws on a null or wrongly typed
        // argument. Codes 6 to 8 expect a Payload, and 28 and every other code expect an Event.
        switch (this.b) {
            case 6:
                ((Payload) obj).getClass();
                return;
            case 7:
                ((Payload) obj).getClass();
                return;
            case 8:
                ((Payload) obj).getClass();
                return;
            case 28:
                ((Event) obj).getClass();
                return;
            default:
                ((Event) obj).getClass();
                return;
        }
    }

    @Override
    public final Object shouldRetry(Object obj, Object obj2) {
        // A response with a URL is followed as a redirect: the new request keeps the old extras
        // and token. Null means no further retry.
        Transport.Request request = (Transport.Request) obj;
        URL url = ((Transport.Response) obj2).url;
        if (url != null) {
            Logger.log(url, "CctTransportBackend", "Following redirect to: %s");
            return new Transport.Request(url, request.extras, request.token);
        }
        return null;
    }

    /**
     * Ignores every argument. Code 28 makes invoke expect an Event.
     */
    public a_2(int i, long j, Event.Builder builder) {
        this.b = 28;
    }

    @Override
    public final boolean a(Object obj) {
        // Codes 16 and 20 unbox a Double and every other code unboxes a Long. An argument of the
        // other type throws ClassCastException.
        switch (this.b) {
            case 13:
                return bh1.a(((Long) obj).longValue());
            case 14:
                return d71.g(((Long) obj).longValue());
            case 15:
                return dl1.g(((Long) obj).longValue());
            case 16:
                return eg1.a(((Double) obj).doubleValue());
            case 18:
                return i41.d(((Long) obj).longValue());
            case 19:
                return k21.b((Long) obj);
            case 20:
                return r41.a(((Double) obj).doubleValue());
            default:
                return ww0.a((Long) obj);
        }
    }

    /**
     * Ignores its arguments. Code 8 makes invoke expect a Payload.
     */
    public a_2(Payload.Builder builder, int i, int i2) {
        this.b = 8;
    }

    @Override
    public final boolean a(List list) {
        // Code 21 uses se1, and any other code falls through to xj1.
        switch (this.b) {
            case 21:
                return se1.b(list);
            default:
                return xj1.b(list);
        }
    }

    /**
     * Arguments are unused; code 6 pairs with the Payload cast in invoke.
     */
    public a_2(Payload.Builder builder, n_2 media, h_2 player) {
        this.b = 6;
    }

    /**
     * Arguments are unused; code 7 pairs with the Payload cast in invoke.
     */
    public a_2(Payload.Builder builder, boolean z) {
        this.b = 7;
    }

    /**
     * Arguments are unused; code 29 reaches the default Event branch of invoke.
     */
    public a_2(Event.Builder builder, int i) {
        this.b = 29;
    }
}
