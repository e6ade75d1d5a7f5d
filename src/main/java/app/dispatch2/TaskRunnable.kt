/*
 * Runs one deferred call picked by taskId, with a second value arg. run() casts both target and
 * arg to the types that code expects and passes arg to one operation on target. Most codes pass
 * straight to library helpers. A few work inline: code 1 counts down pending state updates, code 4
 * restarts a repeating indexing timer, and codes 11 and 19 send a result or a failure to a waiting
 * completion. Each code must be given a target and an arg of the matching types.
 */
package app.dispatch2

import android.app.job.JobParameters
import android.content.Context
import android.util.Log

import androidx.media3.common.util.BackgroundThreadStateHandler
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.source.MediaSourceEventListener

import app.ads.AdMobAd
import app.ads.AdValueConverter
import app.crash.CrashGuard
import app.events.EventRouter
import app.futures.TaskFuture

import com.adsurge.adn.ads.AdSurgeAd
import com.amazon.aps.shared.util.ApsAsyncUtil
import com.android.client.AndroidSdk
import com.applovin.impl.n2_2
import com.applovin.impl.v2
import com.applovin.impl.y1
import com.appsflyer.internal.AFj1rSDK
import com.facebook.AccessToken
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.ads.AdValue
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.p_2
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import com.inmobi.media.Pm
import com.inmobi.media.o2_2
import com.ironsource.Aa
import com.ironsource.Da
import com.ironsource.He
import com.ironsource.ee_2
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.ye_2
import com.norvomex.facebook.FacebookAuth
import com.mbridge.msdk.setting.i

import java.util.Timer

import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView
import net.pubnative.lite.sdk.vpaid.CloseButtonListener

import yads.di5
import yads.l4_2
import yads.ug0
import yads.uu2

/** Runs one of several deferred calls, chosen by [taskId], on [target] with [arg]. */
class TaskRunnable(
    @JvmField val taskId: Int,
    @JvmField val target: Any?,
    @JvmField val arg: Any?
) : Runnable {

    override fun run() {
        val arg = arg
        val target = target
        // Codes above 24, and negative codes, fall to the final else branch.
        when (taskId) {
            0 -> {
                LevelPlayNativeAd.d(target as LevelPlayNativeAd?, arg as AdInfo?)
                return
            }
            1 -> {
                // Field f counts pending updates. Each run decrements it, and only the run that
                // brings it to zero stores arg as the new state. For example, with f at 2 this run
                // leaves 1 and publishes nothing; the next run reaches 0 and stores arg.
                var eventState = target as BackgroundThreadStateHandler<Any>
                var pending = eventState.f - 1
                eventState.f = pending
                if (pending == 0) {
                    val oldState = eventState.d
                    val newState = arg
                    eventState.d = newState
                    // The new state is always stored, but the change is reported to c only when it
                    // differs from the old state.
                    if (!oldState.equals(newState)) {
                        eventState.c.onStateChanged(oldState, newState)
                        return
                    }
                }
                return
            }
            2 -> {
                (target as Consumer<MediaSourceEventListener>).accept(arg as MediaSourceEventListener?)
                return
            }
            3 -> {
                (target as com.adsurge.adn.g.a_2).d(arg as AdSurgeAd?)
                return
            }
            4 -> {
                var eventState = target as EventRouter
                var task = arg as EventRouter.IndexingTask
                // When CrashGuard has disabled EventRouter, the whole step is skipped.
                if (!CrashGuard.isDisabled(EventRouter::class.java)) {
                    try {
                        try {
                            // Any earlier timer is cancelled first, so the previous schedule does
                            // not keep firing next to the new one.
                            var oldTimer = eventState.timer
                            if (oldTimer != null) {
                                oldTimer.cancel()
                            }
                            eventState.indexState = null
                            var timer = Timer()
                            // Runs the task at once, then every 1000 ms, on the new timer's own
                            // thread.
                            timer.scheduleAtFixedRate(task, 0L, 1000L)
                            eventState.timer = timer
                            return
                        } catch (e: Exception) {
                            Log.e(EventRouter.TAG, "Error scheduling indexing job", e)
                            return
                        }
                    } catch (e2: Throwable) {
                        CrashGuard.handle(EventRouter::class.java, e2)
                        return
                    }
                }
                return
            }
            5 -> {
                (target as AdMobAd.PaidEventHandler).listener.onPaidEvent(AdValueConverter.convert(arg as AdValue?))
                return
            }
            6 -> {
                ApsAsyncUtil.b(target as ApsAsyncUtil.ApsReturnRunnable<*>?, arg as ApsAsyncUtil.ApsExecutionListener<*>?)
                return
            }
            7 -> {
                AndroidSdk.z(target as String?, arg as String?)
                return
            }
            8 -> {
                v2.J(target as n2_2?, arg as String?)
                return
            }
            9 -> {
                y1.j(target as com.applovin.impl.adview.g?, arg as Runnable?)
                return
            }
            10 -> {
                AFj1rSDK.a(target as AFj1rSDK?, arg as Context?)
                return
            }
            11 -> {
                // Turns a direct call into a Task result: the value from d() completes the source,
                // and any Exception thrown fails it instead.
                val source = arg as TaskCompletionSource<Any?>
                val task = target as p_2
                try {
                    source.setResult(task.d())
                } catch (e: Exception) {
                    source.setException(e)
                }
                return
            }
            12 -> {
                RolloutsStateSubscriptionsHandler.b(target as RolloutsStateSubscriber?, arg as RolloutsState?)
                return
            }
            13 -> {
                Da.s(target as Da?, arg as Aa?)
                return
            }
            14 -> {
                He.j(target as ye_2?, arg as IronSourceError?)
                return
            }
            15 -> {
                ee_2.b(target as ee_2?, arg as IronSourceError?)
                return
            }
            16 -> {
                (target as FacebookAuth).verifyAutoLogin(arg as AccessToken)
                return
            }
            17 -> {
                com.mbridge.msdk.config.component.info.provider.subprovider.e.b(
                    target as com.mbridge.msdk.config.component.info.provider.subprovider.e?,
                    arg as com.mbridge.msdk.config.component.info.provider.listener.a_2?
                )
                return
            }
            18 -> {
                i.a(arg as String?, target as i?)
                return
            }
            19 -> {
                // An Exception from the runnable is placed on the outer future instead of escaping
                // to the thread. Errors are not caught.
                val runnable = target as Runnable
                try {
                    runnable.run()
                } catch (e: Exception) {
                    (arg as TaskFuture.Completion).outer.setException(e)
                }
                return
            }
            20 -> {
                (target as di5).d(arg as ug0?)
                return
            }
            21 -> {
                uu2.a(target as uu2?, arg as l4_2?)
                return
            }
            22 -> {
                JobInfoSchedulerService.b
                val service = target as JobInfoSchedulerService
                // Passing false tells the job scheduler that this job does not need to be
                // rescheduled.
                service.jobFinished(arg as JobParameters?, false)
                return
            }
            23 -> {
                com.adsurge.adn.r.d.a(target as com.adsurge.adn.r.d?, arg as AdSurgeAd?)
                return
            }
            24 -> {
                HyBidEndCardView.b(target as HyBidEndCardView?, arg as CloseButtonListener?)
                return
            }
            else -> {
                Pm.a(target as Pm?, arg as o2_2?)
                return
            }
        }
    }
}
