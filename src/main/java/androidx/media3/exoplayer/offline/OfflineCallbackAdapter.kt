/*
 * Adapts one captured target to many single-method callback interfaces; each override casts target
 * to the type its callback needs and forwards the arguments. Only get() and invoke() branch on
 * kind, and every other override ignores it. The secondary constructors fix kind at 1, 16 or 17,
 * and the first of them keeps only target, dropping outer and value.
 */
package androidx.media3.exoplayer.offline

import androidx.arch.core.util.Function
import androidx.media3.exoplayer.scheduler.RequirementsWatcher
import c5.q_2
import com.android.client.AndroidSdk
import com.android.client.Callback
import com.applovin.impl.e6_2
import com.applovin.impl.j5_2
import com.applovin.impl.r2_2
import com.applovin.impl.u4_2
import com.google.android.exoplayer2.c1
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManager
import com.norvomex.remote.RCManager
import io.bidmachine.AdObjectImpl
import io.bidmachine.AdResponse
import io.bidmachine.AdResponseAdProcessCallback
import io.bidmachine.TrackEventType
import io.bidmachine.media3.common.b0
import io.bidmachine.media3.common.o0_2
import io.bidmachine.media3.exoplayer.t0
import io.bidmachine.protobuf.rendering.Rendering
import java.util.concurrent.CountDownLatch
import kotlin.jvm.functions.Function0
import yads.d03
import yads.d24
import yads.im0
import yads.ow1
import yads.q42
import yads.xs
import bidmachine.ads.k_2
import bidmachine.ads.l_2
import zd.o_2
import na.a_2.c as ResultCallback

/** Forwards callbacks from several SDKs to the captured [target]; [kind] selects the action. */
class OfflineCallbackAdapter(
    val target: Any?,
    val kind: Int
) : Function<Any?, Any?>, RequirementsWatcher.Listener, Continuation<Any?, Any?>, o_2.a_2, ResultCallback,
    u4_2.b, OnCompleteListener<Any?>, com.norvomex.base.util.rx.a_2, l8.a_2.a_3, xs, d03, oi.b, q_2.a_2 {

    constructor(outer: ce.b.a_2?, target: Any?, value: Long) : this(target, 1)

    /**
     * The error becomes target with kind 16, which invoke() routes to its last branch, so a p3.b
     * listener gets onPlayerError with this error.
     */
    constructor(outer: p3.b.a_2?, error: c1?) : this(error, 16)

    /**
     * With kind 17, get() calls this function and returns its result as a String.
     */
    constructor(messageBuilder: Function0<*>) : this(messageBuilder, 17)

    /**
     * Each completed task counts the latch down once; null is the continuation's result.
     */
    override fun then(task: Task<Any?>): Any? {
        (target as CountDownLatch).countDown()
        return null
    }

    override fun a(value: Long): Long {
        return (target as q42).a(value)
    }

    override fun apply(input: Any?): Any? {
        return com.applovin.impl.sdk.ad.b.C(target as com.applovin.impl.sdk.ad.b, input as j5_2)
    }

    /**
     * provider is asserted non-null. The instance is stored in holder.c before its a() is called,
     * so the stored value is already set if a() reads it.
     */
    override fun c(provider: l8.b?) {
        val holder = target as h8.b
        val instance = provider!!.get() as e7.a_2
        holder.c.set(instance)
        instance.a()
    }

    /**
     * Kinds 10, 11, 12, 17 and 18 have branches of their own, and any other kind builds an
     * onExpired message from target. For kind 12, the result is "Dispatching event to server - "
     * followed by the event's string form.
     */
    override fun get(): Any? {
        return when (kind) {
            10 -> AdObjectImpl.d(target as AdResponse)
            11 -> AdResponseAdProcessCallback.b(target as mi.a_2)
            12 -> "Dispatching event to server - " + (target as TrackEventType)
            17 -> (target as Function0<*>).invoke() as String?
            18 -> "Unsupported ViewComponentType - " + (target as Rendering.Phase.ViewComponent.ViewComponentType).name
            else -> android.support.v4.media.e.concatThree("onExpired (", k_2.a((target as l_2).d), ")")
        }
    }

    /**
     * Kind 1 does nothing. Kinds 9, 13 and 14 have branches of their own, and any other kind,
     * including 16, reports target as a player error.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            1 -> {}
            9 -> ow1.a(target as im0, listener as d24)
            13 -> {
                // The listener gets the player's l and e fields as the two arguments of
                // onPlayerStateChanged.
                val player = target as t0
                (listener as b0.c).onPlayerStateChanged(
                    player.l,
                    player.e
                )
            }

            14 -> (listener as b0.c).a(target as o0_2)
            else -> (listener as p3.b).onPlayerError(target as c1)
        }
    }

    /**
     * Hands the review manager and the finished task to InAppReview.onReviewFlowResult.
     */
    override fun onComplete(task: Task<Any?>) {
        com.norvomex.base.util.InAppReview.onReviewFlowResult(target as ReviewManager, task)
    }

    override fun onRequirementsStateChanged(
        watcher: RequirementsWatcher,
        i: Int
    ) {
        (target as DownloadManager).b(watcher, i)
    }

    /**
     * value and error are cast to nullable types, so either may be null when forwarded to e6_2.e.
     */
    override fun a(flag: Boolean, value: Any?, error: Any?) {
        e6_2.e(target as e6_2, flag, value as r2_2?, error as Exception?)
    }

    override fun a(value: Any?) {
        RCManager.a(target as RCManager, value as String?)
    }

    override fun onSuccess(res: String?) {
        AndroidSdk.S(target as Callback, res)
    }
}
