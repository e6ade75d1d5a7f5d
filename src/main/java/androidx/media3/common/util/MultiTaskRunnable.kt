/*
 * Runs one task picked by kind, casting target and argument to the types that task expects. Most
 * branches forward both values to one call. The inline branches do more: they pass cancellation
 * from one future to another, release an AudioTrack and then count down a shared pending-release
 * counter, guard an app-events call with a crash check, and return a queue permit after a task
 * runs. Mismatched kinds and types fail with ClassCastException.
 */
@file:Suppress("UNCHECKED_CAST")

package androidx.media3.common.util

import android.media.AudioTrack
import android.media.metrics.PlaybackErrorEvent
import android.view.View
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import com.google.android.exoplayer2.audio.r_2
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import concurrent.PermitTaskQueue
import java.util.HashMap
import platform.ReleaseSignal
import safety.CrashGuard
import toolkit.Receiver

class MultiTaskRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val future = target as SettableFuture<*>
                val other = argument as ListenableFuture<*>?
                val sdkInt = Util.SDK_INT
                // If the future is not cancelled, nothing happens, and the other future is not
                // touched.
                if (future.isCancelled) {
                    // When the future was cancelled, the other future is cancelled without
                    // interrupting it. A null other throws NullPointerException here.
                    other!!.cancel(false)
                }
            }
            1 -> {
                val event = argument as PlaybackErrorEvent
                (target as MediaMetricsListener).d_3.reportPlaybackErrorEvent(event)
            }
            2 -> com.amazon.aps.ads.util.adview.ApsAdViewWebBridge.a(target as com.amazon.aps.ads.util.adview.ApsAdViewWebBridge?, argument as String?)
            3 -> com.amazon.device.ads.DTBAdMRAIDController.b(target as com.amazon.device.ads.DTBAdMRAIDController?, argument as String?)
            4 -> com.applovin.impl.p2_2.b(target as com.applovin.impl.p2_2?, argument as com.applovin.sdk.AppLovinAd?)
            5 -> com.applovin.impl.sdk.utils.ImageViewUtils.d(argument as android.net.Uri?, target as android.widget.ImageView?)
            6 -> com.applovin.impl.v2.s(target as com.applovin.sdk.AppLovinAdClickListener?, argument as com.applovin.sdk.AppLovinAd?)
            7 -> com.appsflyer.internal.AFa1ySDK.b(target as com.appsflyer.internal.AFa1ySDK?, argument as com.appsflyer.internal.AFh1mSDK?)
            8 -> {
                val accessTokenAppId = target as com.facebook.appevents.a_2?
                val appEvents = argument as com.facebook.appevents.t?
                if (!CrashGuard.isCrashing(com.facebook.appevents.i::class.java)) {
                    try {
                        // A null target or argument makes !! throw inside the try, so it reaches
                        // the crash guard like any other throwable rather than escaping run.
                        com.facebook.appevents.j_2.a(accessTokenAppId!!, appEvents!!)
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(com.facebook.appevents.i::class.java, e)
                    }
                }
            }
            9 -> {
                val audioTrack = target as AudioTrack
                val releaseSignal = argument as ReleaseSignal
                try {
                    // Flush runs before release on the same track; if either throws, the finally
                    // block still opens the signal and updates the counter.
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // The signal opens before the counter is updated, so a thread waiting on it
                    // can proceed without waiting for the shared lock.
                    releaseSignal.open()
                    synchronized(r_2.d0) {
                        // Shuts the shared release executor down once no release is pending
                        if (--r_2.f0 == 0) {
                            r_2.e0.shutdown()
                            r_2.e0 = null
                        }
                    }
                }
            }
            10 -> com.ironsource.Da.p(target as com.ironsource.Da?, argument as com.unity3d.mediation.impression.LevelPlayImpressionDataListener?)
            11 -> com.ironsource.i0.b(target as com.ironsource.i0?, argument as com.ironsource.X8?)
            12 -> com.ironsource.sdk.controller.v.s.j(target as com.ironsource.sdk.controller.v.s?, argument as String?)
            13 -> {
                (target as android.view.View).visibility = android.view.View.GONE
                (argument as com.amazon.aps.ads.e?)?.invoke()
            }
            14 -> com.tradplus.ads.mgr.AdShareMgr.c(target as com.tradplus.ads.mgr.AdShareMgr?, argument as android.view.ViewGroup?)
            15 -> {
                val queue = target as PermitTaskQueue
                try {
                    (argument as Runnable).run()
                } finally {
                    // The queue's permit is released after the task has run, even if it throws.
                    queue.semaphore.release()
                }
            }
            16 -> yads.i84.a(target as yads.v6_2?, argument as yads.i84?)
            17 -> yads.lp4.a(target as yads.lp4?, argument as yads.cv2?)
            18 -> com.vungle.ads.internal.util.p_2.a(target as String, argument as com.vungle.ads.internal.f1)
            // The argument is passed on unchanged, including null, to whatever receiver target
            // holds.
            19 -> (target as Receiver<Any?>).accept(argument)
            20 -> com.inmobi.media.Pm.a(target as com.inmobi.media.Pm?, argument as HashMap<Any?,Any?>?)
            else -> com.inmobi.media.ub.b(target as com.inmobi.media.ub?, argument as String?)
        }
    }
}
