/*
 * Defers one of many callbacks behind a single Runnable. The constructor stores a numeric kind
 * with a target and an argument, and run picks the branch for that kind, casts both values to the
 * types that branch needs and calls into it. The caller must pair each kind with values of
 * matching types, because nothing here checks that they fit. Kinds without their own branch,
 * including negative ones, fall through to the last branch. Most branches forward to a single
 * call, while the view-tag, player-future, audio-manager and player-session branches hold their
 * own logic.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.media.AudioManager
import android.view.View
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.audio.AudioManagerCompat
import androidx.media3.common.util.ConditionVariable
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import audio.AudioErrorRelay.AudioSinkListenerHolder
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.common.util.concurrent.ListenableFuture
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.Bi
import com.inmobi.media.Fi
import com.inmobi.media.Wk
import com.inmobi.media.nl_2
import com.inmobi.media.p2_2
import com.ironsource.D9
import com.ironsource.ge_2
import com.ironsource.sdk.controller.v
import com.mbridge.msdk.config.component.style.StyleCpt
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.ironsourceads.interstitial.InterstitialAd
import com.unity3d.ironsourceads.rewarded.RewardedAd
import compat.PlatformInfo
import dispatch.ActionEvent
import errors.AdShowError
import gmsads.GmsAdSource
import gmsads.GmsRevenue
import io.appmetrica.analytics.impl.Ag
import io.appmetrica.analytics.impl.M9
import io.appmetrica.analytics.impl.sg_2
import io.bidmachine.p0_2
import app.media.VideoErrors
import net.pubnative.lite.sdk.utils.PNBitmapDownloader
import platform.SdkVersion
import player.PlayerSession
import threads.MainThread
import yads.kr2
import yads.kt
import yads.ug0
import yads.wl_2
import yads.wo2

class AdActionRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val request = targetAs<AdLoader.Request>()
                val loadAdError = argumentAs<LoadAdError>()
                // Wraps the load error's code and message in an AdShowError of the LOAD_ERROR
                // category and reports it for the request's own slot.
                request.listener.onFailed(request.slot, AdShowError(AdShowError.LOAD_ERROR, loadAdError.code, loadAdError.message))
            }
            1 -> {
                val viewTransition = targetAs<ViewTransition>()
                val currentTime = viewTransition.p
                val argument = argumentAs<Array<View>>()
                // A tag id of -1 skips that tag. For example, with p = 5 and q = -1, each view
                // gets a nanoTime stamp under id 5 and no tag is cleared.
                if (currentTime != -1) {
                    for (view in argument) {
                        view.setTag(viewTransition.p, System.nanoTime())
                    }
                }
                if (viewTransition.q != -1) {
                    for (i in argument.indices) {
                        argument[i].setTag(viewTransition.q, null)
                    }
                }
            }
            2 -> {
                val simpleBasePlayer = targetAs<SimpleBasePlayer>()
                Util.castNonNull(simpleBasePlayer.g)
                simpleBasePlayer.e.remove(argumentAs<ListenableFuture<*>>())
                // This is true only when e is empty and h is false. With two futures pending, the
                // first to finish leaves one in e and nothing happens; only when the second is
                // removed does Q run with the state from m().
                if (!(!simpleBasePlayer.e.isEmpty() || simpleBasePlayer.h)) {
                    simpleBasePlayer.Q(simpleBasePlayer.m(), false, false)
                }
            }
            3 -> {
                // The service must be stored before open, because a thread blocked on this
                // condition variable may read AudioManagerCompat.a as soon as it is released.
                AudioManagerCompat.a = targetAs<Context>().getSystemService("audio") as AudioManager?
                argumentAs<ConditionVariable>().open()
            }
            4 -> {
                val eventDispatcher = targetAs<DrmSessionEventListener.EventDispatcher>()
                val windowIndex = eventDispatcher.windowIndex
                val mediaPeriodId = eventDispatcher.mediaPeriodId
                // The listener gets the window index and media period id read from the dispatcher
                // at the moment this runs.
                argumentAs<DrmSessionEventListener>().onDrmKeysRestored(windowIndex, mediaPeriodId)
            }
            // The network's AdValue is turned into a GmsRevenue before the paid callback sees it.
            5 -> targetAs<GmsAdSource.PaidListener>().callback.onPaid(GmsRevenue.fromAdValue(argumentAs<AdValue>()))
            6 -> com.applovin.impl.mediation.h_2.d(targetAs<com.applovin.impl.mediation.h_2>(), argumentAs<Activity>())
            7 -> {
                val dispatcher = targetAs<com.google.android.exoplayer2.audio.k_2.a_2>()
                val sdkInt = PlatformInfo.sdkInt
                // The exception reaches the dispatcher's listener b as an audio codec error.
                dispatcher.b.onAudioCodecError(argumentAs<Exception>())
            }
            8 -> D9.b(targetAs<InterstitialAd>(), argumentAs<D9>())
            9 -> ge_2.c(targetAs<RewardedAd>(), argumentAs<ge_2>())
            10 -> v.s.i(targetAs<v.s>(), argumentAs<String>())
            11 -> StyleCpt.h(targetAs<StyleCpt>(), argumentAs<View>())
            12 -> targetAs<MolocoUnityLoadCallback>().onAdLoadSuccess(argumentAs<String>())
            13 -> UnityAds.e(targetAs<IUnityAdsInitializationListener>(), argumentAs<Throwable>())
            14 -> {
                val holder = targetAs<AudioSinkListenerHolder>()
                val source = argumentAs<io.bidmachine.media3.exoplayer.g>()
                // Only takes and releases the source's monitor before forwarding it.
                synchronized(source) {}
                val relay = holder.relay
                val sdkVersion = SdkVersion.value
                relay.dispatch(source)
            }
            15 -> kt.a(targetAs<kt>(), argumentAs<Bitmap>())
            16 -> targetAs<wl_2>().d(argumentAs<ug0>())
            17 -> wo2.c(targetAs(), argumentAs<kr2>())
            18 -> M9.a(targetAs<sg_2>(), argumentAs<Ag>())
            19 -> PNBitmapDownloader.a(targetAs<PNBitmapDownloader>(), argumentAs<Bitmap>())
            20 -> {
                val session = targetAs<PlayerSession>()
                val postToMain = try {
                    // Any throw from ensureActive or the config read is logged and fails the
                    // session. The method then returns, so the text is never delivered.
                    session.ensureActive()
                    session.config.postToMain
                } catch (th: Throwable) {
                    p0_2.D(th)
                    session.fail(VideoErrors.failure(th))
                    return
                }
                val text = argumentAs<String>()
                try {
                    // With postToMain set, the text is wrapped in an ActionEvent of kind 20 and
                    // posted to the main thread. Otherwise pendingText is set first, so the
                    // listener can read it from the session in onUpdated.
                    if (postToMain) {
                        MainThread.post(ActionEvent(20, session, text))
                    } else {
                        session.pendingText = text
                        session.listener.onUpdated(session)
                    }
                } catch (th: Throwable) {
                    p0_2.D(th)
                    session.fail(VideoErrors.failure(th))
                }
            }
            21 -> Bi.a(targetAs(), argumentAs<Fi>())
            22 -> Wk.a(targetAs<nl_2>(), argumentAs<Bitmap>())
            else -> p2_2.a(targetAs<p2_2>(), argumentAs<AdMetaInfo>())
        }
    }

    /**
     * The cast is unchecked because T is erased. A wrong type passes here and fails with
     * ClassCastException only where the result is used as a concrete type, and a null target
     * passes through unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> targetAs(): T = target as T

    @Suppress("UNCHECKED_CAST")
    private fun <T> argumentAs(): T = argument as T
}
