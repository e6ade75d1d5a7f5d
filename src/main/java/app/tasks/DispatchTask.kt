/*
 * Picks one action in run by switching on kind, casts target and argument to the types that branch
 * needs, and invokes it. Each kind is tied to specific types, so a mismatch throws
 * ClassCastException from run. A kind outside 0 to 14 falls through to the reporting branch.
 * Branches 0 to 4 return explicitly, while the others end with the when itself, which has the same
 * effect.
 */
package app.tasks

import adview.AdViewController
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.media.AdError2
import guard.Checks as Preconditions2
import clicks.HookClickListener
import com.adsurge.adn.ads.AdSurgeAd
import com.android.client.SplashImageLoader
import com.appsflyer.internal.AFj1sSDK
import com.google.firebase.firestore.remote.w
import com.ironsource.B2
import com.ironsource.T8
import com.ironsource.Za
import com.ironsource.l0
import com.tiktok.appevents.TTAppEventLogger
import support.DebugLogger
import net.pubnative.lite.sdk.analytics.ReportingController
import net.pubnative.lite.sdk.analytics.ReportingEvent
import playback.PlaybackComponent
import playback.PlaybackEvent
import rpc.Status
import yads.di5
import yads.g84
import yads.ug0
import yads.v6_2
import yads.wk3
import yads.wl3

/** Runs one of several deferred actions, chosen by [kind], on [target] with [argument]. */
class DispatchTask(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> { (target as com.adsurge.adn.g.a_2).b(argument as AdSurgeAd); return }
            1 -> { SplashImageLoader.finishRemoveSplash(target as View, argument as ViewGroup); return }
            2 -> { com.applovin.impl.adview.a_2.a(target as com.applovin.impl.adview.a_2, argument as MotionEvent); return }
            3 -> { AFj1sSDK.g(target as AFj1sSDK, argument as Runnable); return }
            4 -> {
                val cVar = target as com.google.firebase.firestore.remote.a_2.c
                val status = argument as Status
                val outer = cVar.`this$0`
                // An OK status is logged at debug level and any other status at warn level with
                // the status included, and both messages are tagged with outer's identity hash in
                // hex.
                if (status.isOk()) {
                    DebugLogger.debug(outer.javaClass.simpleName, "(%x) Stream closed.", System.identityHashCode(outer))
                } else {
                    DebugLogger.warn(outer.javaClass.simpleName, "(%x) Stream closed with status: %s.", System.identityHashCode(outer), status)
                }
                // checkState throws with this message when outer.d() returns false, so outer.a is
                // reached only when it returns true.
                Preconditions2.checkState(outer.d(), "Can't handle server close on non-started stream!")
                outer.a(w.Error, status)
                return
            }
            5 -> B2.P(target as Throwable, argument as B2)
            6 -> T8.e(target as T8, argument as Set<*>)
            7 -> Za.j(target as l0, argument as Za)
            8 -> TTAppEventLogger.j(target as TTAppEventLogger, argument as TTAppEventLogger.FlushReason)
            9 -> {
                val event = argument as PlaybackEvent
                val dispatcher = (target as PlaybackComponent.Callback).`this$0`.dispatcher
                val handler = dispatcher.handler
                // The event is dispatched later on the dispatcher's handler. When that handler is
                // null, the event is dropped without any report.
                if (handler != null) {
                    handler.post { dispatcher.delegate.dispatch(event) }
                }
            }
            10 -> { (target as di5).c(argument as ug0) }
            11 -> g84.a(target as v6_2, argument as g84)
            12 -> wl3.a(target as wl3, argument as wk3)
            13 -> {
                val queriedEvent = target as String
                val buttonText = argument as String
                // Both strings are passed along with an empty float array.
                HookClickListener.Companion.processResult(queriedEvent, buttonText, FloatArray(0))
            }
            14 -> {
                val controller = target as AdViewController
                val error = argument as AdError2
                // Nothing happens when the controller has no listener.
                controller.listener?.onAdError(controller, error)
            }
            else -> ReportingController.b(target as ReportingController, argument as ReportingEvent)
        }
    }
}
