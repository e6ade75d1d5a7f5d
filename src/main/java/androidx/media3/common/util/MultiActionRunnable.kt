/*
 * Runs one action picked by kind, treating target and argument as the types that action expects,
 * so an instance can be built now and handed to a thread or handler to run later. The three fields
 * are fixed at construction, and run reads them once per call. If kind and the runtime types of
 * target and argument do not match, the casts throw ClassCastException. Most branches hand both
 * values to a single static or instance call. The longer branches hold their logic inline: state
 * updates, load results, semaphore release, and progress updates for a player.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.media3.common.util

import adview.AdViewController
import android.view.ViewGroup
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import bidding.BidResult
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.ironsource.B
import concurrent.PermitTaskRunner
import dispatch.DispatchRunnable
import errors.LoadError
import functions.StateFunction
import googleads.AdPriceExtractor
import googleads.InterstitialLoader
import io.bidmachine.BidMachineAd
import io.bidmachine.media3.exoplayer.b0
import io.bidmachine.media3.exoplayer.f0
import io.bidmachine.media3.exoplayer.x0_2
import io.bidmachine.protobuf.Waterfall
import java.util.Arrays
import logging.ErrorReporter
import measurement.OmSessionTracker
import platform.PlatformUtil
import privacy.PrivacySheetParams
import toolkit.Checks
import video.VideoEventListener

class MultiActionRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The new state is stored in e before the update is posted, so a later state
                // function queued on this handler starts from this result rather than the old one.
                val handler = target as BackgroundThreadStateHandler<Any>
                val state = (argument as StateFunction<Any, Any>).apply(handler.e)
                handler.e = state
                val update = DispatchRunnable(1, handler, state)
                val foregroundHandler = handler.b
                // If the foreground looper's thread has already ended, the update is dropped and
                // nothing is delivered, though e still holds the new state.
                if (foregroundHandler.looper.thread.isAlive) {
                    foregroundHandler.post(update)
                }
            }
            1 -> (target as com.adsurge.adn.g.a_2).c(argument as com.adsurge.adn.ads.AdSurgeAd?)
            2 -> {
                val callback = target as InterstitialLoader.LoadCallback
                val ad: InterstitialAd? = argument as AdManagerInterstitialAd?
                val result: BidResult?
                if (ad == null) {
                    result = null
                } else {
                    val price: Waterfall.Result.EstimatedPrice = AdPriceExtractor.extractPrice(
                        ad,
                        arrayOf("zzc", "zza", "a", "a", "k", "ae")
                    )
                    val responseInfo: ResponseInfo = ad.responseInfo
                    result = BidResult(price, responseInfo.toString())
                }
                val slot = callback.slot
                // The slot gets the result before onLoaded runs, so the listener can read it back
                // from the slot it receives.
                slot.setResult(result)
                callback.listener.onLoaded(slot, result)
            }
            3 -> com.amazon.aps.shared.util.ApsAsyncUtil.d(target as com.amazon.aps.shared.util.ApsAsyncUtil.ApsReturnRunnable<Any?>?, argument as com.amazon.aps.shared.util.ApsAsyncUtil.ApsExecutionListener<Any?>?)
            4 -> com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b.a(target as com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b?, argument as com.applovin.impl.e3_2?)
            5 -> com.applovin.impl.p8.d(target as android.webkit.WebView?, argument as String?)
            6 -> com.applovin.impl.sdk.utils.ImageViewUtils.a(argument as android.graphics.Bitmap?, target as android.widget.ImageView?)
            7 -> com.applovin.impl.y1.b(target as com.applovin.impl.y1?, argument as String?)
            8 -> com.ironsource.B.o(target as Throwable?, argument as B?)
            9 -> com.ironsource.Da.r(target as com.unity3d.mediation.LevelPlayAdInfo?, argument as com.ironsource.Da?)
            10 -> com.ironsource.Ge.b.c(target as kotlin.jvm.functions.Function1<Any?,Any?>, argument as com.ironsource.se_2)
            11 -> com.ironsource.i6_2.S(target as Throwable?, argument as com.ironsource.i6_2?)
            12 -> {
                val dispatcher = target as VideoEventListener.Dispatcher
                val counters = argument as io.bidmachine.media3.exoplayer.g
                // Waits for any pending counter updates before they are reported
                synchronized(counters) {}
                val listener = dispatcher.listener
                val sdkInt = PlatformUtil.sdkInt
                listener.onVideoDisabled(counters)
            }
            13 -> {
                val runner = target as PermitTaskRunner
                try {
                    (argument as Runnable).run()
                } finally {
                    // Releasing in finally returns the permit even when the task throws; the
                    // exception still propagates out of run.
                    runner.semaphore.release()
                }
            }
            14 -> (target as yads.di5).a(argument as Exception?)
            15 -> yads.ip2.a(target as yads.ip2?, argument as yads.h60?)
            16 -> {
                val policy = target as FragmentStrictMode.Policy
                val violation = argument as Violation
                // A policy with no listener throws NullPointerException here instead of skipping
                // the violation.
                policy.listener!!.onViolation(violation)
            }
            17 -> io.appmetrica.analytics.impl.qd_2.a(target as io.appmetrica.analytics.impl.qd_2?, argument as List<Any?>?)
            18 -> {
                val ad = (target as BidMachineAd.c).`this$0`
                val listener = ad.listener
                // With no listener set, nothing is logged and the error is dropped.
                if (listener != null) {
                    ad.log("notify AdLoadFailed")
                    listener.onAdLoadFailed(ad, argument as LoadError?)
                }
            }
            19 -> {
                val player = target as b0
                val update = argument as f0.e
                player.I -= update.c
                val pendingAcks = player.I
                if (update.d) {
                    player.J = update.e
                    player.K = true
                }
                if (pendingAcks == 0) {
                    val timeline = update.b.a
                    if (!player.h0.a.p() && timeline.p()) {
                        player.i0 = -1
                        player.j0_2 = 0L
                    }
                    if (!timeline.p()) {
                        val timelines = Arrays.asList(*(timeline as x0_2).i)
                        // The number of entries from the new timeline must equal the size of
                        // player.p; otherwise checkState fails before any entry is assigned.
                        Checks.checkState(timelines.size == player.p.size)
                        for (i in timelines.indices) {
                            (player.p[i] as b0.c).b = timelines[i]
                        }
                    }
                    var positionDiscontinuity = true
                    // Unset time value
                    var windowStartPositionUs = -9223372036854775807L
                    if (player.K) {
                        // A discontinuity is reported unless both the period id and the position
                        // match those already in h0.
                        if (update.b.b == player.h0.b && update.b.d == player.h0.s) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            if (!timeline.p() && !update.b.b.b()) {
                                val playbackInfo = update.b
                                val periodId = playbackInfo.b
                                val requestedPositionUs = playbackInfo.d
                                val periodUid = periodId.a
                                val period = player.o
                                timeline.g(periodUid, period)
                                // The window start is the requested position plus the e field of
                                // the period that g filled in, e.g. 5_000_000 plus 1_000_000 gives
                                // 6_000_000.
                                windowStartPositionUs = requestedPositionUs + period.e
                            } else {
                                windowStartPositionUs = update.b.d
                            }
                        }
                    } else {
                        positionDiscontinuity = false
                    }
                    // K is cleared before J is called, so the next update starts without a pending
                    // flag unless it sets one itself.
                    player.K = false
                    player.J(update.b, 1, positionDiscontinuity, player.J, windowStartPositionUs, -1, false)
                }
            }
            20 -> {
                val controller = target as AdViewController
                val params = argument as PrivacySheetParams
                controller.listener?.openPrivacySheet(controller, params)
            }
            21 -> net.pubnative.lite.sdk.network.PNHttpClient.f(target as net.pubnative.lite.sdk.network.PNHttpClient.Listener?, argument as Exception?)
            22 -> {
                val tracker = target as OmSessionTracker
                val view = argument as ViewGroup
                try {
                    val session = tracker.adSession
                    if (session != null) {
                        session.registerAdView(view)
                        tracker.logEvent("registerView")
                    }
                } catch (e: Throwable) {
                    // Any failure from registration is reported and not rethrown; logEvent runs
                    // only after registerAdView returns.
                    ErrorReporter.report(e)
                }
            }
            else -> com.inmobi.media.xd_2.a(target as com.inmobi.media.f3_2?, argument as com.inmobi.media.xd_2?)
        }
    }
}
