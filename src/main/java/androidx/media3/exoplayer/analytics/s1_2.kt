/*
 * A Runnable that packs one of many small deferred calls into a case number and two untyped
 * arguments. When run, it casts the arguments to the types that case expects and makes one call.
 * The constructor's b picks the branch, c is usually the receiver or first argument, and d the
 * second. If b is paired with arguments of the wrong types, the failure is a ClassCastException
 * when the task runs, not when it is built.
 */
package androidx.media3.exoplayer.analytics

import android.hardware.SensorEvent
import android.media.metrics.PlaybackMetrics
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import com.applovin.impl.h6_2
import com.applovin.impl.mediation.MaxErrorImpl
import com.applovin.impl.p2_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.y1
import com.appsflyer.internal.AFj1nSDK
import com.google.android.gms.ads.AdValue
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.Fi
import com.inmobi.media.Pm
import com.inmobi.media.sm
import com.ironsource.Da
import com.ironsource.ce_2
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.ob_2
import com.unity3d.mediation.LevelPlayAdInfo
import io.appmetrica.analytics.impl.Pa
import io.appmetrica.analytics.impl.sg_2
import io.bidmachine.BidMachineAd
import java.util.Date
import yads.rw1
import yads.vw1

/**
 * The three constructor values are the only state, so running the same instance again repeats the
 * same call with the same arguments.
 */
class s1_2(
    @JvmField val b: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
) : Runnable {

    override fun run() {
        when (b) {
            // Case 0 hands the PlaybackMetrics to the platform metrics session held in the
            // listener's d_3 field.
            0 -> (c as MediaMetricsListener).d_3.reportPlaybackMetrics(d as PlaybackMetrics)
            1 -> {
                val eventName = c as String
                val parameters = d as Bundle
                // When p2.a_2.b reports true for the c2.a_2 class, the event is not logged at all.
                // Otherwise any Throwable from getting the context or logging goes to p2.a_2.a
                // instead of escaping the runnable.
                if (!p2.a_2.b(c2.a_2::class.java)) {
                    try {
                        val context = z1.q_2.a()
                        com.facebook.appevents.l_2(context, null).e(eventName, parameters)
                    } catch (e: Throwable) {
                        p2.a_2.a(c2.a_2::class.java, e)
                    }
                }
            }
            // The AdValue may be null; it is passed through cd.f.b before reaching h on the
            // holder's a field.
            2 -> (c as cd.b.b_2).a.h(cd.f.b(d as AdValue?))
            3 -> h6_2.e(c as h6_2?, d as MaxErrorImpl?)
            4 -> p2_2.e(c as p2_2?, d as com.applovin.impl.sdk.ad.b?)
            5 -> ImageViewUtils.f(c as Uri?, d as ImageView?)
            6 -> y1.n(c as y1?, d as String?)
            7 -> AFj1nSDK.a(c as AFj1nSDK?, d as SensorEvent?)
            8 -> Da.l(c as LevelPlayAdInfo?, d as Da?)
            9 -> ce_2.b(c as ce_2?, d as IronSourceError?)
            10 -> ob_2.e(c as ob_2?, d as Map<*, *>?)
            11 -> {
                val dispatcher = c as de.g.a_2
                // d may be null, and it reaches the audio sink error callback unchanged.
                dispatcher.b.onAudioSinkError(d as Exception?)
            }
            12 -> {
                val holder = c as g8.h_2
                // g is stamped with the current wall-clock milliseconds before the d task runs, so
                // it records when that task started, not when it finished.
                holder.g = Date().time
                (d as androidx.lifecycle.a_2).run()
            }
            13 -> (c as rw1).a(d as vw1?)
            14 -> Pa.a(c as sg_2?, d as Pa?)
            15 -> {
                val ad = (c as BidMachineAd.c).`this$0`
                val listener = ad.listener
                // With no listener set, the show failure is neither logged nor delivered, and it
                // is dropped silently.
                if (listener != null) {
                    ad.log("notify AdShowFailed")
                    listener.onAdShowFailed(ad, d as mi.a_2?)
                }
            }
            16 -> {
                val adView = c as jg.f
                val error = d as th.k_2
                val listener = adView.n
                // As in case 15, the error is dropped when no listener is set.
                if (listener != null) {
                    listener.h(adView, error)
                }
            }
            // Any b outside 0..18, including negative values, falls through to the InMobi branch
            // below.
            17 -> Fi.a(c as Function1<*, *>?, d as Fi?)
            18 -> Pm.a(c as Pm?, d as InMobiAdRequestStatus?)
            else -> com.inmobi.media.n1_2.a(c as com.inmobi.media.n1_2?, d as sm?)
        }
    }
}
