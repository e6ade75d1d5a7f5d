/*
 * Wraps a target object and an integer selector so that one of several single-step actions can be
 * posted as a Runnable and performed later. run() casts c to the type that the b_4 branch needs
 * and acts on it once. A wrong pairing of selector and target shows up only as a
 * ClassCastException inside run(). Any selector above 17 treats c as a BridgeEventHandler and
 * reports onAdStopped.
 */
package androidx.lifecycle

import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.video.VideoSink

import ads.media.OmidVideoSession

import com.amazon.device.ads.DTBAdMRAIDInterstitialController
import com.appsflyer.internal.AFa1ySDK
import com.appsflyer.internal.AFd1zSDK
import com.chartboost.sdk.impl.ng_2
import com.google.firebase.firestore.remote.w
import com.ironsource.B2
import com.ironsource.mediationsdk.adquality.AdQualityBridge

import inspection.InspectionRules

import io.bidmachine.media3.exoplayer.dash.DashMediaSource

import logging.Logger

import net.pubnative.lite.sdk.mraid.MRAIDView
import net.pubnative.lite.sdk.vpaid.protocol.BridgeEventHandler

import playback.ProgressivePeriod

import signals.SignalState

import yads.fn
import yads.uh5

/** Runs one of several deferred actions on [c], chosen by [b_4]. */
internal class b(
    @JvmField val c: Any,
    @JvmField val b_4: Int,
) : Runnable {
    override fun run() {
        when (b_4) {
            0 -> ComputableLiveData.b(c as ComputableLiveData<*>)
            // onSilenceSkipped fires only once m0 has reached 300_000, and m0 is then zeroed so
            // the count starts over. For example, m0 = 299_999 leaves everything untouched, while
            // m0 = 300_000 fires the callback and resets m0 to 0.
            1 -> { val t = c as DefaultAudioSink; if (t.m0 >= 300_000) { t.v.onSilenceSkipped(); t.m0 = 0 } }
            2 -> { val t = c as VideoSink.Listener; t.onFirstFrameRendered() }
            3 -> DTBAdMRAIDInterstitialController.k(c as DTBAdMRAIDInterstitialController)
            4 -> com.applovin.impl.sdk.b.a(c as com.applovin.impl.sdk.b)
            5 -> AFa1ySDK.g(c as AFd1zSDK)
            // The state becomes w.Healthy only when t.c() returns true; otherwise h keeps whatever
            // state it already had.
            6 -> { val t = c as com.google.firebase.firestore.remote.a_2; if (t.c()) { t.h = w.Healthy } }
            7 -> B2.M(c as B2)
            8 -> AdQualityBridge.a(c as AdQualityBridge)
            9 -> (c as DashMediaSource).v(false)
            10 -> ng_2.a(c as ng_2)
            11 -> fn.b(c as fn)
            12 -> uh5.d(c as uh5)
            13 -> (c as InspectionRules).evaluate()
            14 -> (c as SignalState).signalled = true
            // A released period is skipped, so requestContinue is never sent for it once released
            // is true.
            15 -> { val t = c as ProgressivePeriod; if (!t.released) { val u = t.callback; u.requestContinue(t) } }
            16 -> { val mv = c as MRAIDView; MRAIDView.k(mv) }
            // firstQuartile is recorded and tracked only when mediaEvents is non-null. Any
            // Throwable is logged instead of propagating out of run().
            17 -> { val t = c as OmidVideoSession; try { val events = t.mediaEvents; if (events != null) { events.firstQuartile(); t.trackEvent("onMediaFirstQuartile") } } catch (th: Throwable) { Logger.logException(th) } }
            else -> (c as BridgeEventHandler).onAdStopped()
        }
    }
}
