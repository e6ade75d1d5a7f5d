/*
 * Defers one of several calls, each with three arguments, picked by the kind number. Kind 0
 * completes a future with a supplier's result unless a shared AtomicBoolean says to skip. Kind 3
 * reports a failed ad load with the error's text. The default kind loads a GAM ad and turns any
 * exception into a failure callback. The other kinds forward the three objects to a single call.
 */
package androidx.work;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.android.client.AndroidSdk;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.v2;
import com.applovin.sdk.AppLovinAd;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.MolocoAdError;

import errors.ErrorReporter;

import gam.GamAds;
import gam.InternalGamAd;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

import logging.Logger;

import yads.b52;
import yads.wl_2;
import yads.zg0;

public final class h_2 implements Runnable {
    /**
     * Picks the branch. Values outside 0 to 4 all take the GAM loading path.
     */
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;

    public h_2(Object obj, Object obj2, Object obj3, int i) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
        this.e = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.c;
        Object obj2 = this.d;
        Object obj3 = this.e;
        switch (this.b) {
            case 0:
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) obj2;
                Function0 function0 = (Function0) obj3;
                // When the flag is true, nothing runs and the completer is left untouched, so the
                // future is not completed by this task. Setting the flag before the task runs
                // cancels the work.
                if (!((AtomicBoolean) obj).get()) {
                    try {
                        // The supplier's return value, null included, becomes the future's result.
                        completer.set(function0.invoke());
                        return;
                    } catch (Throwable th) {
                        // A Throwable from the supplier fails the future instead of reaching the
                        // executor's thread.
                        completer.setException(th);
                        return;
                    }
                }
                return;
            case 1:
                AndroidSdk.L((String) obj, (String) obj2, (String) obj3);
                return;
            case 2:
                v2.A((AppLovinAdViewEventListener) obj, (AppLovinAd) obj2, (AppLovinAdView) obj3);
                return;
            case 3:
                ((MolocoUnityLoadCallback) obj).onAdLoadFailed((String) obj2, ((MolocoAdError) obj3).toString());
                return;
            case 4:
                ((wl_2) obj).b((b52) obj2, (zg0) obj3);
                return;
            default:
                InternalGamAd ad = (InternalGamAd) obj;
                Context context = (Context) obj2;
                GamAds.Loader.Callback callback = (GamAds.Loader.Callback) obj3;
                try {
                    // The state is set to Loading before load is called, so code running during
                    // load already sees that state.
                    ad.state = InternalGamAd.State.Loading;
                    ad.load(context, callback);
                } catch (Throwable th) {
                    // When loading throws, the exception is reported and logged, and then
                    // onFailure tells the caller. Nothing is rethrown from run.
                    ErrorReporter.report(th);
                    Logger.e("Exception loading InternalGAM object", th);
                    callback.onFailure();
                }
                return;
        }
    }
}
