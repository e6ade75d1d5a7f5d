/*
 * A Runnable that carries a selector b_4 and two objects, so a deferred call can be handed to
 * anything that accepts a Runnable and run later on that thread. run switches on b_4, casts c and
 * d to the pair that branch expects, and makes one call. Values 0 to 18 each have their own
 * branch; any other value goes to the bid-token branch. Most branches forward to a static helper,
 * while a few do their work inline: completing a task with a result or an exception, or delivering
 * a player message.
 */
package androidx.media3.exoplayer.analytics;

import android.media.metrics.NetworkEvent;
import android.net.Uri;

import adloading.AdLoader;

import bidding.TokenResult;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.remote.RemoteStore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.media.Ej;
import com.inmobi.media.ub;
import com.ironsource.B;
import com.ironsource.Da;
import com.ironsource.Qf;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;
import com.vungle.ads.BidTokenCallback;
import com.vungle.ads.internal.w2;

import errors.AdShowError;

import io.bidmachine.media3.exoplayer.f0;
import io.bidmachine.media3.exoplayer.n_2;
import io.bidmachine.media3.exoplayer.v0;

import java.util.Map;
import java.util.concurrent.Callable;

import links.UriLoader;

import logging.Logger;

import net.pubnative.lite.sdk.mraid.nativefeature.MRAIDNativeFeatureProvider;

import player.PlayerUtils;

import video.VideoDimensions;
import video.VideoEventListener;

import yads.e84;
import yads.i5_2;
import yads.l4_2;
import yads.lp4;

public final class r1_2 implements Runnable {
    /**
     * Picks the branch in run; it must agree with the types stored in c and d, or the casts fail.
     */
    public final int b_4;
    public final Object c;
    public final Object d;

    public r1_2(int kind, Object first, Object second) {
        this.b_4 = kind;
        this.c = first;
        this.d = second;
    }

    @Override
    public final void run() {
        switch (this.b_4) {
            case 0:
                NetworkEvent networkEvent = (NetworkEvent) this.d;
                ((MediaMetricsListener) this.c).d_3.reportNetworkEvent(networkEvent);
                return;
            case 1:
                AdLoader.Request request = (AdLoader.Request) this.c;
                // Wraps the ad-load error's code and message in an AdShowError tagged LOAD_FAILED,
                // so the request's callback receives a show error rather than the raw load error.
                AdShowError showError = new AdShowError(AdShowError.LOAD_FAILED, ((LoadAdError) this.d).getCode(), ((LoadAdError) this.d).getMessage());
                // The failure is reported against request.target, which is stored with the
                // request.
                request.callback.onFailure(request.target, showError);
                return;
            case 2:
                // Cases 2 to 9 and 13 to 18 only cast c and d and pass them, c first and then d,
                // to the static helper named in the branch.
                MaxFullscreenAdImpl.b.c((MaxFullscreenAdImpl.b) this.c, (MaxAd) this.d);
                return;
            case 3:
                com.applovin.impl.sdk.m_2.d((com.applovin.impl.sdk.m_2) this.c,
                        (AppLovinBidTokenCollectionListener) this.d);
                return;
            case 4:
                RemoteStore.a((RemoteStore) this.c, (com.google.firebase.firestore.remote.h_2.a_2) this.d);
                return;
            case 5:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.c;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.d;
                com.google.firebase.messaging.a0_2 remoteMessage = FirebaseMessaging.n;
                // Calling getClass() acts as an explicit null check on firebaseMessaging before
                // a() is called.
                firebaseMessaging.getClass();
                try {
                    // Any Exception from a() is put on the task instead of escaping run, so
                    // whoever waits on the task sees either the value or the failure.
                    taskCompletionSource.setResult(firebaseMessaging.a());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            case 6:
                B.h((B) this.c, (Map) this.d);
                return;
            case 7:
                Da.o((Da) this.c, (LevelPlayBannerAdViewListener) this.d);
                return;
            case 8:
                Qf.d((TestSuiteActivity) this.c, (LevelPlayBannerAdView) this.d);
                return;
            case 9:
                com.ironsource.sdk.controller.v.s.k((com.ironsource.sdk.controller.v.s) this.c, (String) this.d);
                return;
            case 10:
                VideoEventListener.VideoDecoderListenerHolder videoDecoderListenerHolder = (VideoEventListener.VideoDecoderListenerHolder) this.c;
                // reading the field makes sure PlayerUtils is initialized
                int sdkInt = PlayerUtils.sdkInt;
                // Case 10 passes the new video dimensions to the decoder listener held in the
                // holder.
                videoDecoderListenerHolder.listener.onVideoSizeChanged((VideoDimensions) this.d);
                return;
            case 11:
                TaskCompletionSource completionSource = (TaskCompletionSource) this.c;
                // Case 11 runs the callable on the thread that runs this Runnable, and its return
                // value becomes the task result.
                Callable callable = (Callable) this.d;
                // The failure is recorded on the task, where the caller observes it.
                try {
                    completionSource.setResult(callable.call());
                    return;
                } catch (Exception e) {
                    completionSource.setException(e);
                    return;
                }
            case 12:
                UriLoader.Session session = (UriLoader.Session) this.c;
                // busy is cleared before load is called, so the session already reads as idle
                // while it loads the new URI.
                session.busy = false;
                session.load((Uri) this.d);
                return;
            case 13:
                e84.a((e84) this.c, (i5_2) this.d);
                return;
            case 14:
                lp4.a((lp4) this.c, (l4_2) this.d);
                return;
            case 15:
                f0 internalPlayer = (f0) this.c;
                v0 message = (v0) this.d;
                // Calling getClass() acts as a null check on the internal player before the
                // message is delivered.
                internalPlayer.getClass();
                try {
                    // A message cancelled before it gets here is not delivered.
                    synchronized (message) {
                        if (message.canceled) return;
                    }
                    try {
                        // The handler in the message's field a receives the message's fields c and
                        // d.
                        message.a.handleMessage(message.c, message.d);
                    } finally {
                        // Because this sits in finally, message.a(true) runs whether the handler
                        // returns normally or throws.
                        message.a(true);
                    }
                    return;
                } catch (n_2 e) {
                    Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            case 16:
                MRAIDNativeFeatureProvider featureProvider = (MRAIDNativeFeatureProvider) this.c;
                MRAIDNativeFeatureProvider.b(featureProvider, (String) this.d);
                return;
            case 17:
                com.inmobi.media.n1_2.a((com.inmobi.media.n1_2) this.c, (Ej) this.d);
                return;
            case 18:
                ub.a((ub) this.c, (String) this.d);
                return;
            default:
                // Every b_4 outside 0 to 18 lands here, so c must be a BidTokenCallback and d a
                // TokenResult.
                w2.a((BidTokenCallback) this.c, (TokenResult) this.d);
                return;
        }
    }
}
