/*
 * Turns many unrelated deferred actions into a single Runnable. The constructor stores a target
 * object and an integer selector, and run() casts the target to the type that the selector's
 * branch expects, then makes one call on it. Instances share no state. A selector that does not
 * match the target's type fails with ClassCastException when run() executes, not when the object
 * is built. Any selector outside 0 through 24 falls to the last branch, which treats the target as
 * a BridgeEventHandler and reports onAdSkipped.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.lifecycle

import android.content.Context

import androidx.media3.exoplayer.video.VideoSink

import ads.media.MediaSessionBase

import app.events.EventWorker

import checks.Preconditions2

import com.adsurge.adn.o.f
import com.amazon.device.ads.DtbOmSdkSessionManager
import com.android.client.AndroidSdk
import com.android.client.Callback
import com.applovin.impl.f1
import com.applovin.impl.i1
import com.applovin.impl.sdk.m_2
import com.appsflyer.internal.AFj1pSDK
import com.chartboost.sdk.impl.gl_2
import com.google.firebase.firestore.remote.w
import com.iab.omid.library.appodeal.adsession.media.InteractionType
import com.ironsource.Db
import com.ironsource.ce_2
import com.ironsource.i6_2
import com.unity3d.ironsourceads.banner.BannerAdLoader

import crashshield.CrashGuard

import inspection.InspectionRules

import io.bidmachine.media3.exoplayer.dash.DashMediaSource

import log.Logger

import net.pubnative.lite.sdk.mraid.MRAIDView
import net.pubnative.lite.sdk.network.TrackingExecutor
import net.pubnative.lite.sdk.vpaid.protocol.BridgeEventHandler

import source.ProgressivePeriod

import yads.uh5
import yads.yd4

/** Runs one of several deferred actions on [c], chosen by [b_4]. */
internal class a_2(
    @JvmField val c: Any,
    @JvmField val b_4: Int,
) : Runnable {
    override fun run() {
        when (b_4) {
            0 -> (c as ComputableLiveData<*>).refreshRunnable.run()
            1 -> { val t = c as VideoSink.Listener; t.onFrameDropped() }
            // The work is skipped while CrashGuard reports EventWorker as crashing. Any Throwable
            // from process() is reported against that class instead of escaping to the thread that
            // runs this Runnable.
            2 -> { val t = c as EventWorker; if (!CrashGuard.isCrashing(EventWorker::class.java)) { try { t.process() } catch (th: Throwable) { CrashGuard.report(EventWorker::class.java, th) } } }
            3 -> DtbOmSdkSessionManager.g(c as DtbOmSdkSessionManager)
            4 -> AndroidSdk.X0(c as Callback)
            5 -> f1.e(c as f1)
            6 -> i1.c(c as Context)
            7 -> m_2.c(c as m_2)
            8 -> AFj1pSDK.c(c as AFj1pSDK)
            // This branch expects the stream to still be in w.Backoff, and the first checkState
            // throws if it is not. The state is set to w.Initial before t.f() is called, and t.d()
            // must then return true, or the second check throws.
            9 -> { val t = c as com.google.firebase.firestore.remote.a_2; val state = t.h; Preconditions2.checkState(state == w.Backoff, "State should still be backoff but was %s", state); t.h = w.Initial; t.f(); Preconditions2.checkState(t.d(), "Stream should have started") }
            10 -> ce_2.g(c as ce_2)
            11 -> i6_2.T(c as i6_2)
            12 -> com.ironsource.lifecycle.b.d(c as com.ironsource.lifecycle.b)
            13 -> com.mbridge.msdk.config.component.info.provider.subprovider.b.a(c as com.mbridge.msdk.config.component.info.provider.subprovider.b)
            14 -> (c as DashMediaSource).x()
            15 -> gl_2.m(c as gl_2)
            16 -> uh5.a(c as uh5)
            17 -> (c as yd4).a()
            18 -> (c as f).b()
            19 -> (c as InspectionRules).evaluate()
            20 -> (c as ProgressivePeriod).maybeFinishPrepare()
            21 -> MRAIDView.h(c as MRAIDView)
            22 -> TrackingExecutor.a(c as Runnable)
            // A CLICK interaction is recorded and onAdClicked is tracked only when mediaEvents is
            // non-null. A Throwable from either call is logged, not rethrown, so run() always
            // returns normally here.
            23 -> { val t = c as MediaSessionBase<*>; try { val events = t.mediaEvents; if (events != null) { events.adUserInteraction(InteractionType.CLICK); t.trackEvent("onAdClicked") } } catch (th: Throwable) { Logger.logException(th) } }
            24 -> BannerAdLoader.b(c as Db)
            else -> (c as BridgeEventHandler).onAdSkipped()
        }
    }
}
