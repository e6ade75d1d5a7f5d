/*
 * Performs one deferred action: the constructor stores a target object and a task id, and run()
 * uses the id to pick a branch, casts the target to the type that branch expects and makes one
 * call on it. The id alone decides the cast, so a caller must pair each id with a target of the
 * matching type or run() throws ClassCastException. Any id outside 0 to 17, negative ones
 * included, falls to the last branch. The runnable keeps no other state and can be posted to any
 * executor or handler.
 */
package app.callbacks

import com.appsflyer.internal.AFd1kSDK
import com.inmobi.media.p2_2

import io.appmetrica.analytics.impl.y1
import io.bidmachine.iab.mraid.p0_2
import io.bidmachine.protobuf.InitRequest

import java.util.concurrent.atomic.AtomicBoolean

import net.pubnative.lite.sdk.mraid.MRAIDView

import yads.il0

import analytics.AnalyticsCollector
import worker.AsyncWorker

/**
 * Runnable that performs one of several posted actions on [target], chosen by [taskId].
 */
class AnimationActionRunnable(
    @JvmField val target: Any,
    @JvmField val taskId: Int
) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> {
                val controller = target as com.google.android.exoplayer2.ui.f
                controller.l.start()
                // The 2000L literal and the controller's own u field are the arguments to e,
                // called only after l has been started; case 2 repeats this pair of calls on the
                // other controller type.
                controller.e(2000L, controller.u)
            }
            // Only sets the flag, so any thread reading this AtomicBoolean sees true once the
            // runnable has run.
            1 -> (target as AtomicBoolean).set(true)
            2 -> {
                val controller = target as io.bidmachine.media3.ui.e
                controller.l.start()
                controller.e(2000L, controller.u)
            }
            3 -> com.applovin.impl.adview.a_2.m(target as com.applovin.impl.adview.a_2)
            4 -> com.applovin.impl.mediation.h_2.k(target as com.applovin.impl.mediation.h_2)
            5 -> com.applovin.impl.sdk.l_2.j(target as com.applovin.impl.sdk.l_2)
            6 -> (target as AFd1kSDK).AFAdRevenueData()
            7 -> com.mbridge.msdk.config.component.status.b.a(target as com.mbridge.msdk.config.component.status.b)
            8 -> com.mbridge.msdk.config.component.midi.monitor.a_2.a(target as com.mbridge.msdk.config.component.midi.monitor.a_2)
            9 -> com.vungle.ads.internal.ui.x.a(true, target as com.vungle.ads.internal.ui.x)
            10 -> il0.a(target as il0)
            11 -> y1.a(target as Array<*>)
            12 -> {
                val renderer = target as p0_2
                renderer.c()
            }
            13 -> (target as InitRequest.Builder).setIfa("00000000-0000-0000-0000-000000000000")
            14 -> com.adsurge.adn.q.d.w(target as com.adsurge.adn.q.d)
            15 -> {
                val worker = target as AsyncWorker
                // The task is built from the worker with the tag 15 and is handed to the worker's
                // own executor, so it runs there rather than on the thread running this runnable.
                val task = androidx.media3.extractor.text.c(worker, 15)
                val executor = worker.executor
                executor.execute(task)
            }
            16 -> MRAIDView.d(target as MRAIDView)
            17 -> {
                // Sends event 1028 to the listeners, then releases them
                val collector = target as AnalyticsCollector
                // One eventTime object goes to both sendEvent and the callback built from it, so
                // both see the same timestamp.
                val eventTime = collector.createEventTime()
                collector.sendEvent(eventTime, 1028, androidx.compose.animation.c(eventTime, 22))
                // Release comes after sendEvent so the listeners still receive this last event
                // before they are let go.
                collector.listeners.release()
            }
            else -> p2_2.a(target as p2_2)
        }
    }
}
