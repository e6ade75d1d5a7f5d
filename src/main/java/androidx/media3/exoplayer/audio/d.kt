/*
 * Bundles one deferred call into a Runnable: run uses kind to pick a branch, casts target and
 * argument to the types that branch expects, and forwards them to a listener, SDK helper or
 * manager. Each kind must be paired with objects of the matching types, since a mismatch surfaces
 * as a ClassCastException only when run executes, not at construction. Kinds 0 to 17 are matched
 * exactly, and any other value falls into the last branch, which loads one ad unit of a waterfall
 * or stops the waterfall early. The instance keeps no state of its own; any effects land on the
 * target objects.
 */
package androidx.media3.exoplayer.audio

import android.content.Context
import android.media.metrics.TrackChangeEvent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.media3.common.n_2
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.video.VideoRendererEventListener

import admob.AdMobAdSource
import admob.AdMobRevenue

import com.amazon.device.ads.DTBAdMRAIDBannerController
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.l_2
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinSdk
import com.appsflyer.internal.AFj1ySDK
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.google.android.gms.ads.AdValue
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback
import com.tp.adx.sdk.InnerSplashMgr
import com.tp.adx.sdk.bean.TPNativeInfo
import com.tp.common.InnerImpressionUtils
import com.tp.vast.VastManager
import com.vungle.ads.internal.ui.x
import com.norvomex.remote.RemoteConfig
import com.norvomex.remote.RemoteConfigService

import common.AdShowError

import io.bidmachine.SessionManager
import io.bidmachine.TrackEventType
import io.bidmachine.protobuf.Waterfall

import java.util.HashSet

import metrics.PlaybackSessionReporter

import org.json.JSONObject

import crashshield.CrashGuard

import tasks.TaskExecutor

import tracking.ImpressionTracker

import log.Logger
import log.MainThreadPoster

import mediation.WaterfallLoader

import yads.d84
import yads.kr2
import yads.l4_2
import yads.wo2

/**
 * kind selects the branch in run; target is usually the receiver and argument the payload, and
 * both are untyped, so their real types are fixed only by the kind they are paired with.
 */
class d(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val dispatcher = target as AudioRendererEventListener.EventDispatcher
                dispatcher.audioTrackInitialized(
                    argument as AudioSink.AudioTrackConfig,
                )
            }

            1 -> {
                val dispatcher = target as VideoRendererEventListener.EventDispatcher
                dispatcher.enabled(
                    argument as DecoderCounters,
                )
            }

            // The raw AdValue is converted with AdMobRevenue.fromAdValue first, so the listener's
            // callback only ever receives the converted revenue object.
            2 -> (target as AdMobAdSource.PaidListener).callback.onPaid(
                AdMobRevenue.fromAdValue(argument as AdValue),
            )

            3 -> {
                val event = argument as TrackChangeEvent
                val adapter = target as PlaybackSessionReporter
                // The event is reported on the reporter's playbackSession, not on the reporter
                // itself.
                adapter.playbackSession.reportTrackChangeEvent(event)
            }

            4 -> DTBAdMRAIDBannerController.h(
                target as DTBAdMRAIDBannerController,
                argument as Map<*, *>,
            )

            5 -> com.applovin.impl.adview.a_2.o(
                target as com.applovin.impl.adview.a_2,
                argument as AppLovinAd,
            )

            6 -> MaxFullscreenAdImpl.c(target as MaxFullscreenAdImpl, argument as String)
            7 -> l_2.b(target as l_2, argument as AppLovinSdk.SdkInitializationListener)
            8 -> AFj1ySDK.a(target as AFj1ySDK, argument as Context)
            9 -> {
                val appId = target as String
                val payload = argument as com.facebook.appevents.d
                // When CrashGuard already marks the on-device processing class as crashing, the
                // event is dropped without sending. Otherwise any Throwable from sending is handed
                // to CrashGuard.handle instead of escaping run.
                if (!CrashGuard.isCrashing(com.facebook.appevents.ondeviceprocessing.a_2::class.java)) {
                    try {
                        // The single payload is wrapped in a one-element list because
                        // sendCustomEvents takes a list.
                        RemoteServiceWrapper.sendCustomEvents(appId, listOf(payload))
                    } catch (t: Throwable) {
                        CrashGuard.handle(com.facebook.appevents.ondeviceprocessing.a_2::class.java, t)
                    }
                }
            }

            10 -> RemoteConfig.dispatchFailure(
                target as RemoteConfigService.RemoteDataCallback,
                argument as JSONObject,
            )

            // The argument goes in as the first string, with a fixed not-loaded message as the
            // second, so this kind always reports the same failure reason.
            11 -> (target as MolocoUnityShowCallback).onAdShowFailed(
                argument as String,
                "Ad cannot be shown as it was not loaded",
            )

            12 -> x.a(target as x, argument as WebView)
            13 -> d84.a(target as d84, argument as l4_2)
            14 -> wo2.i(target as HashSet<*>, argument as kr2)
            15 -> SessionManager.a(target as SessionManager, argument as Context)
            16 -> {
                val manager = target as InnerSplashMgr
                // When q is null, videoImg stays null and both size arguments to isCover below
                // become 0.
                val vastNativeInfoRecord = manager.q
                var videoImg: TPNativeInfo.Asset.Img? = null
                if (vastNativeInfoRecord != null) {
                    // Prefer the image of asset 201, else the image of asset 203.
                    val assets = vastNativeInfoRecord.getAssets()
                    val matching = assets.firstOrNull { it.getId() == 201 && it.getImg() != null }
                    videoImg =
                        matching?.getImg() ?: assets.firstOrNull { it.getId() == 203 && it.getImg() != null }
                            ?.getImg()
                }
                // If visibility is required and manager.a(View) returns false, the view is passed
                // to manager.a as a ViewGroup and run returns without counting. Here argument must
                // also be a ViewGroup, or the cast fails.
                if (InnerImpressionUtils.needViewVisible(manager.m) && !manager.a(argument as View)) {
                    manager.a(argument as ViewGroup)
                    return
                }
                // A covered view is treated like an invisible one: it is not counted, the same
                // ViewGroup call is made, and run returns early.
                if (InnerImpressionUtils.isCover(
                        argument as View,
                        manager.m,
                        videoImg?.getW() ?: 0,
                        videoImg?.getH() ?: 0,
                    )
                ) {
                    manager.a(argument as ViewGroup)
                    return
                }
                // C accumulates accepted checks across runs on the same manager, and the
                // impression fires only once C reaches getValidCount(m). Example: with a valid
                // count of 3, the first two accepted runs take the else branch and the third
                // fires.
                manager.C++
                if (manager.C >= InnerImpressionUtils.getValidCount(manager.m)) {
                    val adView = argument as ViewGroup
                    // The view that produced the impression is kept in B.
                    manager.B = adView
                    if (manager.k != null) {
                        // OMID events are only attempted when k is set. Any Exception from
                        // creating or signalling them is swallowed, so the rest of the impression
                        // path still runs.
                        try {
                            com.iab.omid.library.tradplus.adsession.AdEvents.createAdEvents(manager.k)
                                ?.apply {
                                    // loaded is signalled before impressionOccurred on the same
                                    // AdEvents object.
                                    loaded()
                                    impressionOccurred()
                                }
                        } catch (_: Exception) {
                        }
                    }
                    manager.n?.sendShowEndAd(1)
                    com.google.gson.internal.c.b()
                    com.google.gson.internal.c.f(manager.d())
                    // The tracker receives o, n and the media URL that VastManager derives from
                    // manager.d().
                    ImpressionTracker.trackImpression(
                        manager.o,
                        manager.n,
                        VastManager.getVastNetworkMediaUrl(manager.d()),
                    )
                    Log.i("InnerSDK", "onShown")
                    manager.e?.onAdImpression()
                } else {
                    // Below the valid count, the view gets the same manager.a(ViewGroup) call as
                    // in the rejected cases.
                    manager.a(argument as ViewGroup)
                }
            }

            17 -> {
                val task = target as TaskExecutor
                // Any Throwable from execute is swallowed, so a failing task never propagates out
                // of run.
                try {
                    task.execute(argument)
                } catch (_: Throwable) {
                }
            }
            else -> {
                // Every kind not matched above lands here, not just one value. The cast target
                // supplies the pool, format, factory and callbacks for this unit.
                val queue = target as WaterfallLoader
                val adUnit = argument as Waterfall.Configuration.AdUnit
                val retryId = queue.waterfallId
                val reserved = queue.adPool.findAvailableAd(queue.adsFormat)
                // The waterfall stops early only when all three conditions hold: a reserved ad
                // exists, this unit's price is not above that ad's price, and the reserved count
                // meets minReadyCount. Example: a reserved price of 2.0, a unit price of 1.5, and
                // 2 reserved against a minimum of 1 lead to a skip. A unit price of 2.5 would load
                // instead.
                if (reserved != null &&
                    adUnit.getPrice() <= reserved.adUnit.getPrice() &&
                    queue.adPool.countReserved(queue.adsFormat) >= queue.minReadyCount
                ) {
                    Logger.logLazyTagged(queue.logTag, n_2(queue, 21))
                    // The current unit and every unit still pending are reported as skipped before
                    // finish is called.
                    queue.reportResult(
                        adUnit,
                        Waterfall.Result.AdUnit.Status.STATUS_SKIPPED,
                        null,
                        null,
                    )
                    for (waiting in queue.pendingAdUnits) {
                        queue.reportResult(
                            waiting,
                            Waterfall.Result.AdUnit.Status.STATUS_SKIPPED,
                            null,
                            null,
                        )
                    }
                    queue.finish()
                } else {
                    // A null InternalAd and a thrown exception are handled alike. Each is reported
                    // as skipped with an AdShowError and followed by loadNext(null), so the
                    // waterfall moves on to the next unit in both cases.
                    try {
                        val internalAd = queue.adFactory.createInternalAd(
                            queue.loadParams,
                            queue.extraParams,
                            queue.adsFormat,
                            adUnit,
                            queue.InternalAdListener(),
                        )
                        if (internalAd == null) {
                            Logger.logLazyTagged(queue.logTag, androidx.media3.extractor.text.c(queue, 18))
                            queue.reportResult(
                                adUnit,
                                Waterfall.Result.AdUnit.Status.STATUS_SKIPPED,
                                null,
                                AdShowError.create("Can't create InternalAd"),
                            )
                            queue.loadNext(null)
                        } else {
                            val metaData = internalAd.extras
                            // TextUtils.isEmpty treats null and "" alike, so the two waterfall
                            // keys are added to the ad's extras only when waterfallId holds text.
                            if (!TextUtils.isEmpty(retryId)) {
                                metaData["gam_waterfall_id"] = retryId
                                metaData["gam_ad_unit_id"] = adUnit.getAdUnitId()
                            }
                            val context = queue.context
                            val loadCallback = queue.LoadCallback()
                            Logger.logLazyTagged(
                                internalAd.logTag,
                                androidx.media3.exoplayer.offline.i(internalAd, 10),
                            )
                            // The load itself is posted through MainThreadPoster with the
                            // application context and a fresh LoadCallback, so run does not wait
                            // for the result. AdUnitLoadStart is tracked immediately after
                            // posting.
                            MainThreadPoster.post(
                                androidx.media3.common.util.k_2(
                                    internalAd,
                                    context.getApplicationContext(),
                                    loadCallback,
                                    6,
                                ),
                            )
                            queue.trackEvent(TrackEventType.AdUnitLoadStart, internalAd.adUnit, internalAd, null)
                        }
                    } catch (throwable: Throwable) {
                        Logger.logException(throwable)
                        queue.reportResult(
                            adUnit,
                            Waterfall.Result.AdUnit.Status.STATUS_SKIPPED,
                            null,
                            AdShowError.fromThrowable("Exception loading InternalAd object", throwable),
                        )
                        queue.loadNext(null)
                    }
                }
            }
        }
    }
}
