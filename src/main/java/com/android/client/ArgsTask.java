/*
 * Holds up to three untyped arguments and an integer kind; run casts them to the types the
 * selected case expects and forwards them to a single call. Which field carries which argument
 * depends on the constructor: the general one stores arguments in order, while the ub and O0
 * constructors fix the kind at 7 and 6 and place each argument where that case reads it. If the
 * kind and the argument types do not match, the failure shows up only when run executes, as a
 * ClassCastException.
 */
package com.android.client;

import android.app.Activity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.h4_2;
import com.applovin.impl.v2;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.google.android.exoplayer2.j0;
import com.inmobi.media.ub;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import io.appmetrica.analytics.impl.O0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import r3.g;

import archive.ArchiveCallback;

public final class ArgsTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    /**
     * The string goes to first and the two objects go to second and third, which is the order case
     * 0 reads them back for AndroidSdk.I.
     */
    public ArgsTask(int i, String str, Object obj, Object obj2) {
        this.kind = i;
        this.second = obj;
        this.first = str;
        this.third = obj2;
    }

    @Override
    public final void run() {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                AndroidSdk.I((String) first, (String) second, (ArchiveCallback) third);
                return;
            case 1:
                h4_2.d((h4_2) second, (String) first, (Runnable) third);
                return;
            case 2:
                com.applovin.impl.mediation.h_2.s((com.applovin.impl.mediation.h_2) first, (MaxAdapterResponseParameters) second, (Activity) third);
                return;
            case 3:
                v2.E((AppLovinAdViewEventListener) first, (AppLovinAd) second, (AppLovinAdView) third);
                return;
            case 4:
                // Case 4 calls i on the b field of the dispatcher held in first, passing second
                // and third.
                com.google.android.exoplayer2.audio.k_2.a_2 dispatcher = (com.google.android.exoplayer2.audio.k_2.a_2) first;
                int value = c5.l0.a;
                com.google.android.exoplayer2.audio.k_2 target = dispatcher.b;
                target.i((j0) second, (g) third);
                return;
            case 5:
                UnityAds.c((IUnityAdsLoadListener) second, (String) first, (Throwable) third);
                return;
            case 6:
                O0.a((O0) second, (PluginErrorDetails) third, (String) first);
                return;
            // Kind 7 from the ub constructor, and any kind not listed above, lands here; third
            // must be a ub, and first and second must be strings.
            default:
                ub.a((ub) third, (String) first, (String) second);
                return;
        }
    }

    /**
     * Fixes kind 7 so run takes the default case, and puts the ub in third because that is where
     * the default case reads it.
     */
    public ArgsTask(ub ubVar, String str, String str2) {
        this.kind = 7;
        this.third = ubVar;
        this.first = str;
        this.second = str2;
    }

    /**
     * Fixes kind 6 and places the O0, the details and the string in second, third and first,
     * matching the order case 6 passes them to O0.a.
     */
    public ArgsTask(O0 o0, PluginErrorDetails pluginErrorDetails, String str) {
        this.kind = 6;
        this.second = o0;
        this.third = pluginErrorDetails;
        this.first = str;
    }

    /**
     * Stores the arguments in order and lets the caller choose the kind, so the caller must supply
     * the types that case casts to.
     */
    public ArgsTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
