/*
 * Performs one deferred action on a stored target: run() uses the task id to choose a branch,
 * casts the target to the type that branch expects and calls it once. A caller must pair each id
 * with a target of the matching type, otherwise the cast throws ClassCastException when the
 * runnable runs. Any id outside 0 to 24 falls to the last branch. Only case 13 catches errors
 * itself; an exception from any other branch reaches the thread that runs this runnable.
 */
package app.callbacks

import androidx.activity.FullyDrawnReporter

import com.amazon.device.ads.DTBAdMRAIDBannerController
import com.amazon.device.ads.DTBMetricsProcessor
import com.appsflyer.internal.AFd1wSDK
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.firestore.local.e1
import com.inmobi.media.W2
import com.inmobi.media.ib
import com.ironsource.Db
import com.ironsource.gc_2
import com.ironsource.lb
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.ads.UnityAds
import com.unity3d.ironsourceads.interstitial.InterstitialAdLoader
import com.vungle.ads.internal.AnalyticsClient

import io.appmetrica.analytics.impl.y1
import io.bidmachine.AdResponse
import io.bidmachine.iab.mraid.p0_2

import net.pubnative.lite.sdk.mraid.MRAIDView

import yads.zd4

import holders.MraidAdHolder
import log.Logger

/**
 * Runnable that performs one of several posted actions on [target], chosen by [taskId].
 */
class CallbackActionRunnable(
    @JvmField val target: Any,
    @JvmField val taskId: Int
) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> (target as com.google.android.exoplayer2.ui.f).i(2)
            // The reporter's own report step, which clears its posted flag before reporting; the step
            // is private in the served androidx.activity.
            1 -> (FullyDrawnReporter::class.java.getDeclaredField("reportRunnable").apply { isAccessible = true }.get(target) as Runnable).run()
            2 -> (target as io.bidmachine.media3.ui.e).i(2)
            3 -> DTBAdMRAIDBannerController.m(target as DTBAdMRAIDBannerController)
            4 -> DTBMetricsProcessor.b(target as DTBMetricsProcessor)
            5 -> com.applovin.impl.sdk.l_2.l(target as com.applovin.impl.sdk.l_2)
            6 -> AFd1wSDK.b(target as AFd1wSDK)
            7 -> (target as com.google.firebase.firestore.local.t).c.start()
            // A plain CREATE TABLE with no IF NOT EXISTS, so execSQL throws an SQLException if
            // remote_documents already exists in this database.
            8 -> (target as e1).a.execSQL("CREATE TABLE remote_documents (path TEXT PRIMARY KEY, contents BLOB)")
            9 -> gc_2.Q(target as gc_2)
            10 -> lb.k(target as lb)
            11 -> com.mbridge.msdk.config.dynamic.utils.f.a(target as com.mbridge.msdk.config.dynamic.utils.f)
            12 -> UnityAds.b(target as IUnityAdsTokenListener)
            13 -> {
                val holder = target as MraidAdHolder
                try {
                    // The reference is read once into a local so the null check and the call to
                    // d() use the same object.
                    val mraid = holder.mraidAd
                    if (mraid != null) {
                        mraid.d()
                    }
                } catch (th: Throwable) {
                    Logger.logException(th)
                }
                // Cleared after the try block, so the holder drops the reference even when d()
                // threw and the error was only logged.
                holder.mraidAd = null
            }
            14 -> com.mbridge.msdk.config.component.midi.monitor.a_2.b(target as com.mbridge.msdk.config.component.midi.monitor.a_2)
            // Only requests a new layout pass for f; the measure and layout happen later, on the
            // next traversal of the view tree.
            15 -> (target as TextInputLayout).f.requestLayout()
            16 -> com.vungle.ads.internal.ui.view.g.a(target as com.vungle.ads.internal.ui.view.g)
            17 -> (target as zd4).b()
            18 -> (target as y1).e()
            19 -> AdResponse.h(target as AdResponse)
            20 -> {
                val renderer = target as p0_2
                renderer.c()
            }
            21 -> MRAIDView.c(target as MRAIDView)
            22 -> InterstitialAdLoader.b(target as Db)
            23 -> W2.a(target as W2)
            24 -> ib.e(target as ib)
            else -> AnalyticsClient.a(target as com.vungle.ads.internal.executor.j_2)
        }
    }
}
