/*
 * Delivers one callback picked by kind, casting target and argument to the types that callback
 * expects. Most branches forward both values to a single call. The inline branches do other work:
 * they publish a state change only when it differs from the last one, turn an ad load error into a
 * LoadError, pass a task failure to a future, or deliver per-request and then batch-level results.
 * A kind outside the listed values falls to the else branch, so its casts decide whether it
 * succeeds.
 */
@file:Suppress("UNCHECKED_CAST")

package androidx.media3.common.util

import android.util.Log
import android.util.Pair
import androidx.fragment.app.strictmode.Violation
import qa.UnlinkCallback
import com.facebook.GraphRequest
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import errors.LoadError
import extractor.SeekIndex
import futures.TaskFuture
import googleads.InterstitialLoader
import graph.RequestBatch
import graph.RequestResult
import io.bidmachine.protobuf.RequestExtension
import java.io.File
import java.util.ArrayList
import platform.PlatformUtil
import playback.FrameDropListener
import source.StreamPeriod
import video.VideoEventListener

class MultiCallbackRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val handler = target as BackgroundThreadStateHandler<Any>
                // The update is applied only while f is zero; otherwise the argument is discarded
                // and d keeps its value.
                if (handler.f == 0) {
                    val previous = handler.d
                    handler.d = argument
                    // The listener hears only real changes: with d equal to "A", an argument of
                    // "A" stores it silently, while "B" calls onStateChanged("A", "B").
                    if (!previous.equals(argument)) {
                        handler.c.onStateChanged(previous, argument)
                    }
                }
            }
            1 -> (target as com.adsurge.adn.g.a_2).a(argument as com.adsurge.adn.ads.AdSurgeAdError?)
            2 -> {
                val callback = target as InterstitialLoader.LoadCallback
                val cause = LoadError.LOAD_FAILED
                val loadError: AdError = argument as LoadAdError
                // The Google error's code and message are copied into a LoadError tagged as
                // LOAD_FAILED, so the listener gets one error type for every failure.
                val error = LoadError(cause, loadError.code, loadError.message)
                callback.listener.onFailed(callback.slot, error)
            }
            3 -> com.android.client.AndroidSdk.n0(target as String?, argument as UnlinkCallback?)
            4 -> com.android.client.AndroidSdk.I0(target as String?, argument as String?)
            5 -> com.applovin.impl.n5_2.e(target as com.applovin.impl.n5_2?, argument as com.applovin.sdk.AppLovinAdLoadListener?)
            6 -> com.applovin.impl.sdk.utils.ImageViewUtils.c(argument as android.net.Uri?, target as android.widget.ImageView?)
            7 -> com.applovin.impl.v2.z(target as com.applovin.sdk.AppLovinAdVideoPlaybackListener?, argument as com.applovin.sdk.AppLovinAd?)
            8 -> com.ironsource.B2.L(target as com.ironsource.B2?, argument as com.ironsource.Ig?)
            9 -> com.ironsource.He.b(target as com.ironsource.af_2?, argument as com.ironsource.ye_2?)
            10 -> com.pubmatic.sdk.common.view.cta.POBCTAOverlayDragAnimator.b(target as com.pubmatic.sdk.common.view.cta.POBCTAOverlayDragAnimator?, argument as android.view.View?)
            11 -> {
                val dispatcher = target as VideoEventListener.Dispatcher
                val sdkInt = PlatformUtil.sdkInt
                val error = argument as Exception?
                dispatcher.listener.onVideoCodecError(error)
            }
            12 -> com.vungle.ads.internal.session.b.a(target as File, argument as String)
            13 -> {
                val runnable = target as Runnable
                try {
                    runnable.run()
                } catch (e: Exception) {
                    (argument as TaskFuture.Completer).`this$0`.setException(e)
                    // Only Exception subclasses are passed to the future; the same exception is
                    // then rethrown so the caller of run still sees it.
                    throw e
                }
            }
            14 -> (target as yads.di5).b(argument as String?)
            15 -> yads.fn.a(target as yads.fn?, argument as yads.l4_2?)
            16 -> {
                val violation = argument as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + (target as String?), violation)
                // The violation is logged with its stack trace and then thrown, so run ends
                // abruptly on the thread running it.
                throw violation
            }
            17 -> io.bidmachine.AdRequest.b(target as io.bidmachine.j0?, argument as RequestExtension.Builder?)
            18 -> {
                com.adsurge.adn.r.d.f(target as com.adsurge.adn.r.d?, argument as com.adsurge.adn.ads.AdSurgeAd?)
            }
            19 -> (target as StreamPeriod).applySeekIndex(argument as SeekIndex?)
            20 -> (argument as FrameDropListener).onFrameDropped()
            21 -> com.inmobi.media.Pm.a(target as com.inmobi.media.Pm?, argument as com.inmobi.media.sm?)
            else -> {
                val callbacks = target as ArrayList<Pair<GraphRequest.b, Any?>>
                val batch = argument as RequestBatch
                // Every per-request callback gets its result, in list order, before any batch
                // callback runs; a second element that is not a RequestResult throws
                // ClassCastException and stops delivery.
                callbacks.forEach { pair ->
                    pair.first.b(pair.second as RequestResult)
                }
                (batch.callbacks as ArrayList<RequestBatch.Callback>).forEach { callback ->
                    callback.onBatchCompleted(batch)
                }
            }
        }
    }
}
