/*
 * Packs one deferred call and its two arguments into a Runnable, with type choosing which of
 * thirty branches runs when it is executed. Each branch casts first and second to the classes it
 * needs, so a mismatched type and argument pair throws ClassCastException only at run time. Most
 * branches just forward both arguments to one method. A few do their own work: building a bid
 * result from a rewarded ad, checking an ad timeline, delivering a player message, or setting a
 * video URI before preparing. Types 0 to 28 have their own branches, and every other value reaches
 * the last one.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView

import androidx.appcompat.widget.a0_2
import androidx.media3.common.Timeline
import androidx.media3.common.util.Assertions
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.source.ads.AdsMediaSource

import bidding.BidResult

import bridge.BridgeMessage
import bridge.JsBridge

import com.android.client.AndroidSdk
import com.applovin.sdk.AppLovinSdk
import com.google.android.exoplayer2.g1_2
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.firebase.firestore.remote.t
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.X1
import com.inmobi.media.p2_2
import com.ironsource.Ge
import com.ironsource.a3_2
import com.ironsource.ge_2
import com.ironsource.lb
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.nb
import com.ironsource.se_2
import com.ironsource.ye_2
import com.ironsource.z9
import com.norvomex.appsflyer.AppsflyerTrack
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback
import com.moloco.sdk.publisher.MolocoAd
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.vungle.ads.internal.ConfigManager

import core.Failures

import device.DeviceInfo

import io.appmetrica.analytics.impl.M9
import io.appmetrica.analytics.impl.sg_2
import io.bidmachine.p0_2
import io.bidmachine.protobuf.Waterfall

import java.io.IOException
import java.util.HashSet

import media.MediaLog
import media.NetworkStateTracker

import mediation.MediationPriceReader
import mediation.MediationRewardedLoader

import net.pubnative.lite.sdk.utils.PNBitmapDownloader

import network.NetworkTypeListener

import playback.VideoController

import player.VideoPlayerView

import sync.SyncChannel

import yads.kr2
import yads.uf4
import yads.wl_2
import yads.wo2

class TaskRunner(
    val type: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    /**
     * Only types 0, 3 and 17 cast to a nullable class, the rewarded ad or the bitmap. Every other
     * cast is to a non-null type, so a null argument there throws.
     */
    override fun run() {
        when (type) {
            0 -> {
                val callback = first as RewardedAdLoader.LoadCallback
                val rewardedAd = second as RewardedAd?
                var result: BidResult? = null
                // A null ad leaves result null, and that null is still stored on the request and
                // passed to the listener, so the callback fires whether or not an ad is present.
                if (rewardedAd != null) {
                    // The estimated price is read from the ad through PriceReader with a fixed
                    // list of names, and the ResponseInfo's string form is packed into the same
                    // BidResult.
                    val price: Waterfall.Result.EstimatedPrice =
                        PriceReader.readPrice(rewardedAd, arrayOf("zzb", "zza", "b", "k", "ae"))
                    val responseInfo: ResponseInfo = rewardedAd.responseInfo
                    result = BidResult(price, responseInfo.toString())
                }
                val request = callback.request
                // The result is stored on the request before the listener runs, so onBidResult
                // receives a request that already holds it.
                request.setResult(result)
                callback.listener.onBidResult(request, result)
            }
            1 -> {
                val message = second as IOException
                val downloadHelper = first as DownloadHelper
                // checkNotNull throws if the helper's l is null. Otherwise the IOException is
                // passed to onPrepareError together with the helper.
                Assertions.checkNotNull(downloadHelper.l).onPrepareError(downloadHelper, message)
            }
            2 -> {
                val adsMediaSource = first as AdsMediaSource
                val newTimeline = second as Timeline
                val isAdTimeline = adsMediaSource.o.handleContentTimelineChanged(adsMediaSource, newTimeline)
                val released = adsMediaSource.u
                // checkState throws only when the timeline is reported as handled and the source's
                // u flag is also set. When both are false, an a0_2 built from the source is posted
                // through z, which checkNotNull first requires to be non-null.
                Assertions.checkState(!isAdTimeline || !released)
                if (!isAdTimeline && !released) {
                    Assertions.checkNotNull(adsMediaSource.z).post(a0_2(adsMediaSource, 1))
                }
            }
            3 -> {
                val callback = first as MediationRewardedLoader.LoadCallback
                val rewardedAd = second as RewardedAd?
                var result: BidResult? = null
                // Same steps as type 0, but the price comes from MediationPriceReader and the
                // request and listener belong to a MediationRewardedLoader callback.
                if (rewardedAd != null) {
                    val price: Waterfall.Result.EstimatedPrice =
                        MediationPriceReader.readPrice(rewardedAd, arrayOf("zzb", "zza", "b", "k", "ae"))
                    val responseInfo: ResponseInfo = rewardedAd.responseInfo
                    result = BidResult(price, responseInfo.toString())
                }
                val request = callback.request
                request.setResult(result)
                callback.listener.onBidResult(request, result)
            }
            4 -> {
                val manager = first as NetworkStateTracker
                // The network type is read when the task runs, not when it was created, so the
                // listener gets the value current at that moment.
                val networkType = manager.currentNetworkType()
                val listener = second as NetworkTypeListener
                listener.onNetworkTypeChanged(networkType)
            }
            5 -> {
                // The two strings go to AndroidSdk.l0 in the same order they were stored.
                AndroidSdk.l0(first as String, second as String)
            }
            6 -> {
                val handler = first as com.applovin.impl.mediation.h_2
                val activity = second as Activity
                com.applovin.impl.mediation.h_2.o(handler, activity)
            }
            7 -> {
                val sdkController = first as com.applovin.impl.sdk.l_2
                val sdkListener = second as AppLovinSdk.SdkInitializationListener
                com.applovin.impl.sdk.l_2.a(sdkController, sdkListener)
            }
            8 -> {
                val streamMessageData = second as g1_2
                try {
                    // The empty synchronized block only takes and releases the message object's
                    // monitor, so this thread waits for any current holder before handling begins.
                    synchronized(streamMessageData) {}
                    try {
                        streamMessageData.a.handleMessage(streamMessageData.d, streamMessageData.e)
                    } finally {
                        streamMessageData.b(true)
                    }
                } catch (e: com.google.android.exoplayer2.n_2) {
                    MediaLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            9 -> {
                val setupToken = second as SyncChannel.Message
                val document = first as t
                document.a(setupToken)
            }
            10 -> {
                val ironSourceAdInstance = first as ye_2
                val result = second as se_2
                // The arguments are swapped here: the se_2 result, stored as second, goes to Ge.m
                // ahead of the instance.
                Ge.m(result, ironSourceAdInstance)
            }
            // Types 11, 12 and 14 share one shape: the stored object and an IronSourceError go to
            // a static method on that object's own class.
            11 -> {
                val telemetry = first as a3_2
                val error = second as IronSourceError
                a3_2.b(telemetry, error)
            }
            12 -> {
                val telemetry = first as ge_2
                val error = second as IronSourceError
                ge_2.b(telemetry, error)
            }
            13 -> {
                val showResult = first as lb
                val error = second as nb
                lb.g(showResult, error)
            }
            14 -> {
                val telemetry = first as z9
                val error = second as IronSourceError
                z9.h(telemetry, error)
            }
            15 -> {
                val trackingUtils = first as AppsflyerTrack
                val token = second as String
                // The token and the tracking instance are handed to the static sendUninstallToken,
                // instance first.
                AppsflyerTrack.sendUninstallToken(trackingUtils, token)
            }
            16 -> {
                val callback = first as com.norvomex.base.util.a_2.a_3
                val eventName = second as String
                com.norvomex.base.util.a_2.c(callback, eventName)
            }
            17 -> {
                val bitmap = first as Bitmap?
                val imageView = second as ImageView
                // The bitmap may be null and is forwarded unchanged along with the view.
                com.mbridge.msdk.config.dynamic.utils.image.b.c(bitmap, imageView)
            }
            18 -> {
                val value = second as MolocoAd
                // The ad unit id is read from the MolocoAd when the task runs and is the only
                // value onAdHidden receives.
                val adUnitId = value.adUnitId
                val callback = first as MolocoUnityShowCallback
                callback.onAdHidden(adUnitId)
            }
            19 -> {
                val listener = first as IUnityAdsInitializationListener
                val exception = second as Throwable
                // The listener and the throwable go to UnityAds.d in that order.
                UnityAds.d(listener, exception)
            }
            20 -> {
                val jsInterface = first as JsBridge.Handler
                val apiLevel = DeviceInfo.apiLevel
                val message = second as BridgeMessage
                // The message goes to the handler's delegate, not to the handler itself.
                jsInterface.delegate.handle(message)
            }
            21 -> {
                val loader = first as uf4
                val activity = second as Activity
                uf4.a(loader, activity)
            }
            22 -> {
                val sender = first as wl_2
                val value = second as String
                sender.b(value)
            }
            23 -> {
                val listeners = first as HashSet<*>
                val task = second as kr2
                // The set is passed through with its element type unchecked, alongside the kr2
                // task.
                wo2.a(listeners, task)
            }
            24 -> {
                val session = first as M9
                val info = second as sg_2
                M9.a(session, info)
            }
            25 -> {
                val downloader = first as PNBitmapDownloader
                val exception = second as Exception
                PNBitmapDownloader.b(downloader, exception)
            }
            26 -> {
                val builder = first as VideoPlayerView
                val videoUri = second as Uri
                val controller: VideoController
                try {
                    // A null controller ends the branch without any callback. A throwable while
                    // reading the controller goes to p0_2.D and then to the builder's onFailure,
                    // and nothing more runs.
                    controller = builder.videoController ?: return
                } catch (e: Throwable) {
                    p0_2.D(e)
                    builder.onFailure(Failures.create(e))
                    return
                }
                // Failures while applying the new URI are ignored; preparation still runs.
                try {
                    controller.setVideoUri(videoUri)
                    // If setVideoUri throws, this assignment is skipped as well, yet prepare below
                    // still runs on the controller.
                    controller.videoUri = videoUri
                } catch (e: Throwable) {
                }
                // There are two layers: an Exception from prepare is reported to the controller's
                // onError, while an Error, or anything onError itself throws, reaches the outer
                // catch and goes to p0_2.D and the builder's onFailure instead.
                try {
                    try {
                        controller.prepare()
                    } catch (e: Exception) {
                        controller.onError(Failures.create(e))
                    }
                } catch (e: Throwable) {
                    p0_2.D(e)
                    builder.onFailure(Failures.create(e))
                }
            }
            27 -> {
                val context = first as Context
                val tracker = second as X1
                // The context and the X1 instance go to the static X1.a, context first.
                X1.a(context, tracker)
            }
            28 -> {
                val callback = first as p2_2
                val mediaFile = second as InMobiAudio
                p2_2.a(callback, mediaFile)
            }
            else -> {
                // Negative types and any type above 28 land here, so first must then be a
                // downloader t and second a Map, or the casts throw.
                val outputLine = first as com.vungle.ads.internal.downloader.t
                val config = second as Map<*, *>
                ConfigManager.a(outputLine, config)
            }
        }
    }
}
