/*
 * Defers one of four calls that each take a receiver and three further operands. The kind value
 * picks the call when run executes, and the four stored Objects are cast to that call's types at
 * that point. Kinds 0 to 2 forward to native-ad and ad-request handlers, and every other kind
 * takes the default branch, which sends a media load event. If kind does not match the types of
 * the stored objects, a ClassCastException is thrown only when run is invoked, not at
 * construction.
 */
package app.dispatch2;

import android.app.Activity;
import android.net.Uri;
import android.util.Pair;

import com.applovin.impl.g1_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import io.bidmachine.media3.exoplayer.s0;
import io.bidmachine.media3.exoplayer.t0;

import media.LoadData;
import media.LoadInfo;
import media.MediaEventDispatcher;

import yads.a83;
import yads.b83;
import yads.h73;
import yads.m03;

public final class ArgsRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Here kind comes last, after the receiver and its three operands, and every value is stored
     * unchanged.
     */
    public ArgsRunnable(Object target, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                LevelPlayNativeAd target = (LevelPlayNativeAd) this.target;
                AdapterNativeAdData ad = (AdapterNativeAdData) this.arg1;
                AdapterNativeAdViewBinder binder = (AdapterNativeAdViewBinder) this.arg2;
                AdInfo adInfo = (AdInfo) this.arg3;
                LevelPlayNativeAd.b(target, ad, binder, adInfo);
                return;
            }

            case 1: {
                g1_2 target = (g1_2) this.target;
                AppLovinNativeAdImpl nativeAdImpl = (AppLovinNativeAdImpl) this.arg1;
                Activity activity = (Activity) this.arg2;
                Uri uri = (Uri) this.arg3;
                g1_2.c(target, nativeAdImpl, activity, uri);
                return;
            }

            case 2: {
                a83 target = (a83) this.target;
                b83 ad = (b83) this.arg1;
                m03 adRequestData = (m03) this.arg2;
                h73 response = (h73) this.arg3;
                target.a(ad, adRequestData, response);
                return;
            }

            default: {
                // The receiver is an inner object of s0, and its enclosing instance's field h
                // supplies the dispatcher, so target itself never receives the call.
                MediaEventDispatcher dispatcher = ((s0.a_2) this.target)
                    .this$0.h;
                // arg1 carries two values in one Pair: first is the window index and second is the
                // period id, and each is type-checked only when it is read.
                Pair<Integer, t0.PeriodId> p = (Pair<Integer, t0.PeriodId>) this.arg1;
                Integer timelineWindow = p.first;
                t0.PeriodId mediaPeriodId = (t0.PeriodId) p.second;
                LoadInfo loadInfo = (LoadInfo) this.arg2;
                LoadData loadData = (LoadData) this.arg3;
                dispatcher.dispatchLoadEvent(timelineWindow, mediaPeriodId, loadInfo, loadData);
            }
        }
    }
}
