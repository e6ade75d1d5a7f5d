/*
 * Packs an int opcode with a target and an argument so that one action can be queued as a Runnable
 * and run later. run() casts both objects to the types fixed for that opcode, then does the work.
 * In most branches that means notifying listeners or passing the pair to a static helper; a few
 * swap a video surface or keep a task queue moving. The fields are final and set only in the
 * constructor, so each instance performs a single fixed action each time it runs. The creator must
 * pair every opcode with matching object types.
 */
package app.ads;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.room.TransactionExecutor;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkGenerationalId;

import media.DeviceSdk;

import com.adsurge.adn.H0.r_2;
import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.amazon.device.ads.o_2;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.e3_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.v2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.firestore.remote.t;
import com.ironsource.Aa;
import com.ironsource.B;
import com.ironsource.Da;
import com.ironsource.lb;
import com.ironsource.sdk.controller.v;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.MolocoAdError;
import com.vungle.ads.internal.ConfigManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import yads.kr2;
import yads.ug0;
import yads.wl_2;
import yads.wo2;

import platform.SdkVersion;

// Deferred call whose action is selected by opcode and applied to target and argument.
public final class DispatchRunnable implements Runnable {

    /**
     * Values 0 to 22 have their own branch; any other value, negatives included, runs the default
     * branch.
     */
    public final int opcode;
    /**
     * Type depends on opcode; a mismatch with the branch's cast throws ClassCastException when
     * run() executes, not at construction.
     */
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                AdManagerAd.RevenueListener revenueListener = (AdManagerAd.RevenueListener) target;
                AdValue adValue = (AdValue) argument;
                // The AdValue is converted with AdRequestUtils.toEstimatedPrice, so the price
                // reaches the callback in micro-units.
                revenueListener.callback.onPriceEstimated(AdRequestUtils.toEstimatedPrice(adValue));
                break;
            case 1:
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) target;
                DrmSessionEventListener drmSessionEventListener = (DrmSessionEventListener) argument;
                drmSessionEventListener.onDrmKeysLoaded(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId);
                break;
            case 2:
                SphericalGLSurfaceView view = (SphericalGLSurfaceView) target;
                // The old texture and surface are captured before the fields are overwritten. They
                // are released only after every listener has received the new surface, and only
                // when non-null, so the first call with no earlier surface releases nothing.
                SurfaceTexture oldSurfaceTexture = view.h;
                Surface oldSurface = view.i;

                SurfaceTexture newSurfaceTexture = (SurfaceTexture) argument;
                Surface newSurface = new Surface(newSurfaceTexture);
                view.h = newSurfaceTexture;
                view.i = newSurface;

                Iterator<SphericalGLSurfaceView.VideoSurfaceListener> iterator = view.b.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onVideoSurfaceCreated(newSurface);
                }

                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                break;
            case 3:
                Runnable runnable = (Runnable) target;
                TransactionExecutor executor = (TransactionExecutor) argument;
                // The finally block runs scheduleNext even when the runnable throws, so one
                // failing task cannot stop the executor from moving on to its queued tasks.
                try {
                    runnable.run();
                } finally {
                    executor.scheduleNext();
                }
                break;
            case 4:
                Processor processor = (Processor) target;
                WorkGenerationalId id = (WorkGenerationalId) argument;
                // Listeners are iterated inside a synchronized block on processor.k, and each is
                // told that id executed, with false as the flag.
                synchronized (processor.k) {
                    Iterator<ExecutionListener> iterator2 = ((ArrayList<ExecutionListener>) processor.j).iterator();
                    while (iterator2.hasNext()) {
                        iterator2.next().onExecuted(id, false);
                    }
                }
                break;
            case 5:
                admanager.AdLoader.LoadListener loadListener = (admanager.AdLoader.LoadListener) target;
                // The code and message of LoadAdError are wrapped in an AdShowError of kind
                // LOAD_FAILED and reported together with the listener's own ad unit.
                errors.AdShowError error = errors.AdShowError.LOAD_FAILED;
                LoadAdError loadError = (LoadAdError) argument;
                errors.AdShowError adShowError = new errors.AdShowError(error, loadError.getCode(), loadError.getMessage());
                loadListener.callback.onLoadFailed(loadListener.adUnit, adShowError);
                break;
            case 6:
                DTBAdMRAIDBannerController controller = (DTBAdMRAIDBannerController) target;
                View adView = (View) argument;
                // From here through case 10 the pair is handed unchanged to a static helper; this
                // class adds only the casts.
                DTBAdMRAIDBannerController.u(controller, adView);
                break;
            case 7:
                AppLovinFullscreenActivity activity = (AppLovinFullscreenActivity) target;
                Long displayDelayMillis = (Long) argument;
                AppLovinFullscreenActivity.e(activity, displayDelayMillis);
                break;
            case 8:
                MaxFullscreenAdImpl fullscreenAd = (MaxFullscreenAdImpl) target;
                e3_2 resultCallback = (e3_2) argument;
                MaxFullscreenAdImpl.u(fullscreenAd, resultCallback);
                break;
            case 9:
                com.applovin.impl.sdk.nativeAd.b nativeAdView = (com.applovin.impl.sdk.nativeAd.b) target;
                AppLovinNativeAdImpl nativeAd = (AppLovinNativeAdImpl) argument;
                com.applovin.impl.sdk.nativeAd.b.e(nativeAdView, nativeAd);
                break;
            case 10:
                AppLovinAdDisplayListener displayListener = (AppLovinAdDisplayListener) target;
                AppLovinAd ad = (AppLovinAd) argument;
                v2.M(displayListener, ad);
                break;
            case 11:
                com.google.android.exoplayer2.audio.k_2.a_2 handler = (com.google.android.exoplayer2.audio.k_2.a_2) target;
                handler.getClass();
                int i = DeviceSdk.value;
                handler.b.f((io.bidmachine.media3.exoplayer.g) argument);
                break;
            case 12:
                com.google.android.material.datepicker.d design = (com.google.android.material.datepicker.d) target;
                String caption = (String) argument;
                com.google.android.material.datepicker.d.b(design, caption);
                break;
            case 13:
                t watchDog = (t) target;
                watchDog.getClass();
                logging.DebugLogger.debug("GrpcCallProvider", "connectivityAttemptTimer elapsed. Resetting the channel.");
                // The timer is cancelled and the field set to null only when one exists. Because
                // of that, a later pass finds nothing and skips this step before a new object is
                // built with the channel and passed on.
                if (watchDog.d != null) {
                    logging.DebugLogger.debug("GrpcCallProvider", "Clearing the connectivityAttemptTimer");
                    watchDog.d.a();
                    watchDog.d = null;
                }
                o_2 session = new o_2(6, watchDog, (transport.Channels.ManagedChannel) argument);
                watchDog.b_4.b(session);
                break;
            case 14:
                Throwable error2 = (Throwable) target;
                B instance = (B) argument;
                // Cases 14 to 17 pass the pair unchanged to static helpers; the argument order of
                // each call follows its helper.
                B.l(error2, instance);
                break;
            case 15:
                Da handler2 = (Da) target;
                Aa listener = (Aa) argument;
                Da.c(handler2, listener);
                break;
            case 16:
                lb pathHandler = (lb) target;
                String path = (String) argument;
                lb.h(pathHandler, path);
                break;
            case 17:
                v.s commandHandler = (v.s) target;
                String method = (String) argument;
                v.s.f(commandHandler, method);
                break;
            case 18:
                MolocoUnityShowCallback callback = (MolocoUnityShowCallback) target;
                MolocoAdError error3 = (MolocoAdError) argument;
                // The ad unit id and the toString form of the error become the two values reported
                // to the show-failure callback.
                callback.onAdShowFailed(error3.getAdUnitId(), error3.toString());
                break;
            case 19:
                audio.AudioEvents.AudioSinkListenerHolder listenerHolder = (audio.AudioEvents.AudioSinkListenerHolder) target;
                listenerHolder.getClass();
                int v = SdkVersion.value;
                audio.AudioSinkListener listener2 = (audio.AudioSinkListener) argument;
                // The given sink listener is handed to the holder's delegate, which dispatches to
                // it.
                listenerHolder.delegate.dispatch(listener2);
                break;
            case 20:
                wl_2 capabilitiesDelegate = (wl_2) target;
                ug0 session2 = (ug0) argument;
                // Cases 20 to 22 also only forward the pair, either to an instance method or to a
                // static helper.
                capabilitiesDelegate.c(session2);
                break;
            case 21:
                HashSet set = (HashSet) target;
                kr2 element = (kr2) argument;
                wo2.b(set, element);
                break;
            case 22:
                Map map = (Map) target;
                com.vungle.ads.internal.downloader.t downloadRequest = (com.vungle.ads.internal.downloader.t) argument;
                ConfigManager.a(map, downloadRequest);
                break;
            default:
                // Needs a k_2 target and a String argument; any other opcode lands here, so a bad
                // opcode shows up as a ClassCastException.
                com.adsurge.adn.H0.k_2 downloadRequest2 = (com.adsurge.adn.H0.k_2) target;
                String url = (String) argument;
                r_2.a(downloadRequest2, url);
        }
    }
}
