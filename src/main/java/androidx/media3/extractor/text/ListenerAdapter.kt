/*
 * Adapts one target object to many listener and callback interfaces; each method casts target to
 * the type it needs and forwards the event. kind is read only by get_2 and invoke to choose the
 * target type, so an instance works only through a method its target fits. The calls covered
 * include collecting cues, formatting log messages, player-state callbacks, ad overlay, timeout
 * and skip events, and wiring Crashlytics to the analytics connector once that connector becomes
 * available.
 */
package androidx.media3.extractor.text

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.arch.core.util.Function
import androidx.fragment.app.Fragment
import androidx.media3.common.util.Consumer
import c5.q_2
import com.applovin.impl.j5_2
import com.facebook.internal.WebDialog
import com.facebook.internal.g
import com.google.android.exoplayer2.d1
import com.google.android.exoplayer2.f1
import com.google.common.collect.ImmutableList
import com.norvomex.appsflyer.AppsflyerTrack
import com.pubmatic.sdk.common.ctaoverlay.POBCTAOverlayData
import com.pubmatic.sdk.common.ctaoverlay.POBCTAOverlayHandler
import com.pubmatic.sdk.common.utility.POBTimeoutHandler
import com.pubmatic.sdk.webrendering.mraid.POBMraidRenderer
import io.bidmachine.AdResponse
import io.bidmachine.ContextProvider
import io.bidmachine.media3.common.b0
import io.bidmachine.nativead.view.VideoPlayerActivity
import io.bidmachine.protobuf.sdk.OverlapMetric
import io.bidmachine.rendering.Rendering
import j7.f
import java.util.ArrayList
import k3.j_2
import k7.e
import net.pubnative.lite.sdk.interstitial.viewModel.InterstitialViewModel
import net.pubnative.lite.sdk.views.CloseableContainer
import app.signals.RenderingConfig
import yads.az4
import yads.bz4
import yads.kk3
import yads.mo3
import yads.n91
import yads.nn3
import yads.vq
import bidmachine.ads.a0_2
import z1.l_2
import zd.o_2

class ListenerAdapter(val target: Any?, val kind: Int) :
    Consumer<CuesWithTiming>,
    Function<Any?, Any?>,
    WebDialog.b,
    q_2.a_2,
    AppsflyerTrack.StartCallback,
    POBTimeoutHandler.POBTimeoutHandlerListener,
    POBMraidRenderer.POBCTAOverlayDataListener,
    oi.b,
    mo3,
    n91,
    az4,
    l8.a_2.a_3,
    o_2.a_2,
    m3.b.a_2,
    CloseableContainer.OnSkipListener {
    /**
     * Appends each cue group to the ImmutableList.Builder held in target, in the order the groups
     * arrive.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: CuesWithTiming) {
        (target as ImmutableList.Builder<CuesWithTiming?>).add(value)
    }

    override fun apply(input: Any?): Any? {
        return com.applovin.impl.sdk.ad.b.x(target as com.applovin.impl.sdk.ad.b, input as j5_2)
    }

    override fun a(p0: nn3?): Boolean {
        return kk3.e(target as kk3, p0)
    }

    /**
     * Kinds 13, 7, 16 and 8 select their own branches. Any other kind expects an a0_2 and returns
     * a message naming its e field.
     */
    override fun get_2(): Any? {
        return if (kind == 13) {
            val response = target as AdResponse?
            String.format("remove - %s", response)
        } else if (kind == 7) {
            val provider = target as ContextProvider
            // Builds a rendering repository from a config read from the provider's application
            // context, rather than returning a string like the other branches.
            Rendering.createRepository(RenderingConfig.fromContext(provider.applicationContext))
        } else if (kind == 16) {
            val scope = target as OverlapMetric.OverlapScope
            "Unsupported OverlapScope - ${scope.name}"
        } else if (kind == 8) {
            val activity = target as VideoPlayerActivity
            "VideoPlayerActivity started, position: ${activity.c_3}"
        } else {
            "(${(target as a0_2).e}) Can't create InternalAd"
        }
    }

    /**
     * Kind 3 passes the d1 fields l and e to onPlayerStateChanged. Any other kind passes target as
     * a yd.b to o.
     */
    override operator fun invoke(listener: Any?) {
        if (kind == 3) {
            val callback = listener as f1.c
            val info = target as d1
            callback.onPlayerStateChanged(info.l, info.e)
        } else {
            (listener as b0.c).o(target as yd.b)
        }
    }

    override fun onCTAOverlayDataReceived(ctaOverlayData: POBCTAOverlayData) {
        POBMraidRenderer.c(target as POBMraidRenderer, ctaOverlayData)
    }

    override fun onSkip() {
        (target as InterstitialViewModel).skipButtonClicked()
    }

    override fun onTimeout() {
        POBCTAOverlayHandler.c(target as POBCTAOverlayHandler)
    }

    /**
     * Passes the start flag, together with the Runnable held in target, to
     * AppsflyerTrack.onStartResult.
     */
    override fun a(z: Boolean) {
        AppsflyerTrack.onStartResult(target as Runnable, z)
    }

    override fun d(view: bz4?) {
        (target as vq).a(view as TextView?)
    }

    /**
     * Calls csj.c.b with the constant 1 for each item returned by csj.b.C(). The result is always
     * null.
     */
    override fun execute(): Any? {
        val csj = target as j_2
        csj.b.C().forEach {
            csj.c.b(it, 1)
        }
        return null
    }

    /**
     * Runs when the analytics connector provider resolves. It subscribes an event stream under
     * origin clx and falls back to crash; on success it installs new handlers on both the stream
     * and crashlytics.
     */
    @Suppress("UNCHECKED_CAST")
    override fun c(provider: l8.b) {
        val crashlytics = target as i7.a_2
        val logger = f.a
        logger.b("AnalyticsConnector now available.")
        val connector = provider.get() as a7.a_2
        val eventLogger = e(connector)
        val eventStream = i7.b()
        var subscription: a7.b? = connector.d("clx", eventStream)
        // A null subscription means the clx registration failed, so crash is tried next. If both
        // registrations return null, the method ends with the already-registered message.
        if (subscription == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d(
                    "FirebaseCrashlytics",
                    "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                    null,
                )
            }
            subscription = connector.d("crash", eventStream)
            if (subscription != null) {
                Log.w(
                    "FirebaseCrashlytics",
                    "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                    null,
                )
            }
        }
        if (subscription != null) {
            logger.b("Registered Firebase Analytics listener.")
            val analyticsCom = k7.d()
            val blockingLogger = k7.c(eventLogger)
            // Locking crashlytics makes the handler replay and the swap of c and b a single step
            // for any other code that also locks crashlytics.
            synchronized(crashlytics) {
                // Replay handlers registered before the connector became available
                for (handler in crashlytics.d as ArrayList<l7.a_2>) {
                    analyticsCom.a(handler)
                }
                // The stream and crashlytics end up sharing the same analyticsCom and
                // blockingLogger instances.
                eventStream.b = analyticsCom
                eventStream.a = blockingLogger
                crashlytics.c = analyticsCom
                crashlytics.b = blockingLogger
            }
            return
        }
        logger.d(
            "Could not register Firebase Analytics listener; a listener is already registered.",
            null,
        )
    }

    /**
     * The error argument is ignored. With no attached activity nothing happens; otherwise the
     * bundle, or an empty one if it is null, becomes the result extras with code -1 (RESULT_OK),
     * and the activity is finished.
     */
    override fun b(bundle: Bundle?, error: l_2?) {
        val fragment: Fragment = target as g
        val activity: Activity = fragment.activity ?: return
        val intent = Intent()
        intent.putExtras(bundle ?: Bundle())
        activity.setResult(-1, intent)
        activity.finish()
    }
}
