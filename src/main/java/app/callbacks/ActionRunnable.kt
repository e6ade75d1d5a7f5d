/*
 * Runs one of several deferred actions, chosen by the integer kind. Each branch casts the stored
 * target to the type its kind expects and calls one method on it. A target that does not match its
 * kind throws ClassCastException only when run() executes, not at construction. Any kind other
 * than 0 to 21 falls to the last branch. Kind 20 reports the loaded event at once and then posts a
 * second runnable for the impression.
 */
package app.callbacks

import androidx.activity.ComponentActivity

import com.amazon.device.ads.DTBAdMRAIDController
import com.applovin.impl.n4_2
import com.appsflyer.internal.AFj1pSDK
import com.iab.omid.library.appodeal.adsession.AdEvents
import com.inmobi.media.n1_2
import com.ironsource.B
import com.ironsource.Da
import com.ironsource.ce_2
import com.ironsource.i6_2

import net.pubnative.lite.sdk.location.HyBidLocationManager
import net.pubnative.lite.sdk.mraid.MRAIDInterstitial

import yads.hk5
import yads.uh5

/**
 * Runnable that performs the action selected by [kind] on [target].
 */
class ActionRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as com.google.android.exoplayer2.ui.e).n()
            1 -> (target as ComponentActivity).onBackPressed()
            2 -> (target as io.bidmachine.media3.ui.d).o()
            3 -> DTBAdMRAIDController.a(target as DTBAdMRAIDController)
            4 -> n4_2.p(target as n4_2)
            5 -> AFj1pSDK.b(target as AFj1pSDK)
            6 -> B.j(target as B)
            7 -> Da.k(target as Da)
            8 -> ce_2.i(target as ce_2)
            9 -> i6_2.M(target as i6_2)
            10 -> com.ironsource.lifecycle.b.c(target as com.ironsource.lifecycle.b)
            11 -> (target as com.norvomex.core.payment.PaymentEventTracker).flush()
            12 -> uh5.b(target as uh5)
            13 -> (target as hk5).requestLayout()
            14 -> {
                val controller = target as io.bidmachine.iab.mraid.g
                val url = controller.d
                // Skips the load when d is null or empty; the call then reads controller.d again
                // rather than using the local url.
                if (url != null && url.length != 0) {
                    val callback = io.bidmachine.iab.mraid.t(controller, null)
                    controller.a(controller.d, callback)
                }
            }
            15 -> (target as com.adsurge.adn.o.a_2).d()
            16 -> (target as com.adsurge.adn.r.c).a()
            17 -> (target as me.c0_2).o()
            18 -> MRAIDInterstitial.q(target as MRAIDInterstitial)
            19 -> (target as HyBidLocationManager).stopLocationUpdates()
            20 -> {
                val tracker = target as sc.c
                try {
                    val adEvents: AdEvents? = tracker.g
                    // Both f and the ad events must be present; otherwise this return leaves run()
                    // entirely, so the impression runnable below is never posted.
                    if (tracker.f == null || adEvents == null) {
                        return
                    }
                    tracker.g(adEvents)
                    tracker.f("onAdLoaded")
                } catch (e: Throwable) {
                    hd.a_2.i(e)
                }
                // androidx.media3.exoplayer.video.ActionRunnable reads private media3 members and is
                // not built; this posts its kind 18: the impression, once while e is set.
                hd.c.l(Runnable {
                    try {
                        val session = tracker.g
                        // Fires only when f and the session are set and c_3 reads true.
                        // compareAndSet(true, false) clears e in the same step, so a second posted
                        // run finds e false and does nothing.
                        if (tracker.f != null && session != null && tracker.c_3.get() && tracker.e.compareAndSet(true, false)) {
                            session.impressionOccurred()
                            tracker.f("onAdShown")
                        }
                    } catch (e: Throwable) {
                        hd.a_2.i(e)
                    }
                })
            }
            21 -> (target as com.adsurge.adn.C0.e).f()
            else -> n1_2.b(target as n1_2)
        }
    }
}
