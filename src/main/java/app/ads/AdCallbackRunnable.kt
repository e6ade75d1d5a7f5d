/*
 * Runs one deferred callback chosen by a numeric kind, with the target and argument cast to the
 * types that branch expects. Any unmatched kind is handled by the last branch. The caller must
 * pair each kind with values of those types. Most branches forward to one call. The
 * interstitial-result, install-ping and player-state branches do their own work, and the latter
 * two catch every Throwable so a failure is recorded instead of escaping run.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.media.metrics.PlaybackStateEvent
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import bidmachine.ads.AdResult
import com.applovin.impl.e3_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.v0
import com.applovin.impl.v2
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinPostbackListener
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.facebook.AccessToken
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.facebook.appevents.ondeviceprocessing.a_2
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.ironsource.Ge
import com.ironsource.Za
import com.ironsource.lb
import com.ironsource.q0
import com.ironsource.sdk.controller.v
import com.ironsource.ue_2
import com.ironsource.y5_2
import com.pubmatic.sdk.common.cache.POBCacheManager
import com.unity3d.ironsourceads.internal.services.InlineStoreActivity
import com.unity3d.mediation.LevelPlayAdInfo
import crashshield.CrashGuard
import io.appmetrica.analytics.idsync.impl.G
import io.appmetrica.analytics.idsync.impl.q_2
import io.bidmachine.p0_2
import io.bidmachine.protobuf.Waterfall
import app.media.VideoErrors
import metrics.PlaybackSessionReporter
import player.PlayerSession
import session.TokenRefresher
import state.StateUpdate
import yads.d84
import yads.kr2
import yads.wo2
import yads.yg_2

class AdCallbackRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val request = targetAs<InterstitialLoader.Request>()
                val interstitialAd: InterstitialAd? = argumentAs<AdManagerInterstitialAd?>()
                var adResult: AdResult? = null
                // A null ad is passed on as a null result. Otherwise the result carries the
                // estimated price that AdRequestUtils reads from the ad using the given names,
                // plus the ad's response info as text.
                if (interstitialAd != null) {
                    val parseEstimatedPrice: Waterfall.Result.EstimatedPrice =
                            AdRequestUtils.parseEstimatedPrice(interstitialAd, arrayOf("zzc", "zza", "a", "a", "k", "ae"))
                    val responseInfo: ResponseInfo? = interstitialAd.responseInfo
                    adResult = AdResult(parseEstimatedPrice, responseInfo!!.toString())
                }
                // The slot is given the result before the listener runs, so the listener sees the
                // slot already updated.
                request.slot.setResult(adResult)
                request.listener.onResult(request.slot, adResult)
            }
            1 -> {
                // The dispatcher's listener is private in media3; its public audioTrackReleased
                // hands the config to that listener.
                targetAs<AudioRendererEventListener.EventDispatcher>().audioTrackReleased(argumentAs<AudioSink.AudioTrackConfig>())
            }
            2 -> {
                // The event goes to the reporter's platform playback session unchanged.
                targetAs<PlaybackSessionReporter>().playbackSession.reportPlaybackStateEvent(argumentAs<PlaybackStateEvent>())
            }
            3 -> MaxFullscreenAdImpl.q(targetAs<MaxFullscreenAdImpl>(), argumentAs<e3_2>())
            4 -> com.applovin.impl.sdk.l_2.n(targetAs<com.applovin.impl.sdk.l_2>(),
                    argumentAs<AppLovinSdkInitializationConfiguration>())
            5 -> v0.c(targetAs<v0>(), argumentAs<Activity>())
            6 -> v2.k(targetAs<AppLovinPostbackListener>(), argumentAs<String>())
            7 -> AppLovinAdapterAdViewListener.a(targetAs<AppLovinAdapterAdViewListener>(), argumentAs<AppLovinAd>())
            8 -> {
                val context = targetAs<Context>()
                val string = argumentAs<String>()
                // Nothing is done while CrashGuard reports a_2 as crashing, and any throw is
                // handed to CrashGuard.handle for a_2 rather than escaping.
                if (!CrashGuard.isCrashing(a_2::class.java)) {
                    try {
                        val sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
                        val str = "pingForOnDevice$string"
                        // The key depends on the argument: for "abc" it is pingForOnDeviceabc. A
                        // stored 0 means nothing has been recorded yet. Once the current time is
                        // written after sending, later runs with the same string skip the send.
                        if (sharedPreferences.getLong(str, 0) == 0L) {
                            RemoteServiceWrapper.sendInstallEvent(string)
                            val edit = sharedPreferences.edit()
                            edit.putLong(str, System.currentTimeMillis())
                            edit.apply()
                        }
                    } catch (th: Throwable) {
                        CrashGuard.handle(a_2::class.java, th)
                    }
                }
            }
            9 -> Ge.r(targetAs<Ge>(), argumentAs<ue_2>())
            10 -> Za.a_2.c(targetAs<q0>(), argumentAs<String>())
            11 -> lb.e(targetAs<lb>(), argumentAs<LevelPlayAdInfo>())
            12 -> v.s.a(targetAs<v.s>(), argumentAs<String>())
            13 -> POBCacheManager.c(targetAs<POBCacheManager>(), argumentAs<POBCacheManager.UserAgentListener>())
            14 -> InlineStoreActivity.b(targetAs(), argumentAs<y5_2>())
            15 -> d84.a(targetAs<d84>(), argumentAs<yg_2>())
            16 -> wo2.j(targetAs(), argumentAs<kr2>())
            17 -> q_2.a(targetAs<q_2>(), argumentAs<G>())
            18 -> {
                val h = argumentAs<StateUpdate>()
                val session = targetAs<PlayerSession>()
                try {
                    session.ensureActive()
                    // pendingState is set only after ensureActive succeeds and before onUpdated,
                    // so the listener reads the new state from the session. Any throw is logged
                    // and fails the session.
                    session.pendingState = h
                    session.listener.onUpdated(session)
                } catch (th: Throwable) {
                    p0_2.D(th)
                    session.fail(VideoErrors.failure(th))
                }
            }
            else -> targetAs<TokenRefresher>().refresh(argumentAs<AccessToken.a_2>())
        }
    }

    /**
     * Both helpers cast without a check because T is erased. A mismatched value is not caught here
     * but where the caller uses it as a concrete type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> targetAs(): T = target as T

    @Suppress("UNCHECKED_CAST")
    private fun <T> argumentAs(): T = argument as T
}
