/*
 * Each callback method casts the stored target to the type it needs and forwards to it, so a wrong
 * target type fails with ClassCastException when called. Only describe branches on kind. Three
 * methods do real work. create rebuilds the SQLite helper configuration, and then copies a
 * finished Task's outcome into a TaskCompletionSource. updateFrameReleaseTimes turns a display's
 * refresh rate into a frame period and release offset in nanoseconds.
 */
package androidx.activity.result

import ads.AdFormats
import ads.AdHolder

import android.content.Context
import android.support.v4.media.e
import android.view.Display

import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

import callbacks.ActionCallback

import com.applovin.impl.j5_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.norvomex.base.util.rx.ValueConsumer
import com.norvomex.core.abtest.AbManager

import common.AppLogger

import io.bidmachine.AdResponse
import io.bidmachine.AdResponseAdProcessCallback
import io.bidmachine.BidMachine
import io.bidmachine.Executable
import io.bidmachine.SessionManager
import io.bidmachine.j0
import io.bidmachine.media3.common.b0
import io.bidmachine.media3.common.m_2
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.InitManager

import kotlin.jvm.functions.Function1

import logging.MessageSupplier

import messages.MessageBuilder

import video.FrameReleaseHelper

import yads.ae2
import yads.d03
import yads.d24
import yads.e03
import yads.hu4
import yads.oi5
import yads.ow1
import yads.po0
import yads.qt1
import yads.rw1
import yads.s42

// Shared callback implementation; kind selects the behaviour and the type of target.
class b(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : ActivityResultCallback<Any?>, SupportSQLiteOpenHelper.Factory, Function<Any?, Any?>, ValueConsumer<Any?>,
    ActionCallback, d03, e03, ae2, MessageSupplier, zd.o_2.b, Executable<Any?>,
    Continuation<Any?, Any?> {
    /**
     * Returns whatever the target's a returns, after casting the listener to d24; flags pass
     * through unchanged.
     */
    override fun a(listener: Any?, flags: s42) {
        return (target as rw1).a(listener as d24, flags)
    }

    /**
     * Here the target is an a_2 instance, passed together with the input cast to j5_2.
     */
    override fun apply(input: Any?): Any? {
        return com.applovin.impl.sdk.ad.b.r(target as a_2, input as j5_2)
    }

    /**
     * Uses no target; the flags are first converted by b0.b and the result is handed to the
     * listener's x.
     */
    override fun b(listener: Any?, flags: m_2) {
        (listener as b0.c).x(b0.b(flags))
    }

    /**
     * Keeps only the name and callback from the incoming configuration; the Context comes from the
     * target. The rebuilt configuration uses the no-backup directory and allows data loss during
     * recovery, whatever the incoming configuration asked for.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(target as Context)
                .name(configuration.name)
                .callback(configuration.callback)
                .noBackupDirectory(true)
                .allowDataLossOnRecovery(true)
                .build()
        )
    }

    /**
     * Kinds 5, 7, 10, 11, 15 and 16 each build text from their own target type. Any other kind
     * treats target as AdHolder and joins "onAdShown (", the format name and ")".
     */
    override fun describe(): Any? {
        return when (kind) {
            5 -> hu4.a(target as qt1)
            7 -> po0.n(target as po0)
            10 -> AdResponseAdProcessCallback.a(target as AdResponse)
            11 -> BidMachine.c(target as String)
            15 -> ((target as MessageBuilder).invoke() as String)
            16 -> "Unsupported Orientation - ${(target as Rendering.Orientation).name}"
            else -> e.concatThree("onAdShown (", AdFormats.name((target as AdHolder).format), ")")
        }
    }

    /**
     * Passes two session ids to the outer instance's b: the current one from SessionManager and
     * the one carried in the init result, with the response between them.
     */
    override fun execute(result: Any?) {
        val response = result as InitManager.InitResult
        val owner = target as j0.b
        val sessionId = SessionManager.get().getSessionId()
        val initResponse = response.response
        owner.`this$0`.b(sessionId, initResponse, response.sessionId)
    }

    override fun invoke(listener: Any?) {
        ow1.a(target as oi5, listener as d24)
    }

    override fun onActivityResult(result: Any?) {
        (target as Function1<Any?, Any?>).invoke(result)
    }

    /**
     * The try* setters leave an already completed source unchanged instead of throwing. A failed
     * task with a null exception, such as a cancelled one, leaves the source incomplete. The
     * return value is always null.
     */
    override fun then(continuation: Task<Any?>): Any? {
        val source = target as TaskCompletionSource<Any?>
        if (continuation.isSuccessful) {
            source.trySetResult(continuation.result)
        } else {
            if (continuation.exception != null) {
                source.trySetException(continuation.exception!!)
            }
        }
        return null
    }

    fun updateFrameReleaseTimes(sampledRefreshRate: Display?) {
        val helper = target as FrameReleaseHelper
        if (sampledRefreshRate != null) {
            // For a 60 Hz display, 1e9 / 60 truncates to 16,666,666 ns, and the offset is
            // 16,666,666 × 80 / 100, which truncates to 13,333,332 ns.
            val refreshPeriodNs = (1_000_000_000.0 / sampledRefreshRate.refreshRate).toLong()
            helper.refreshPeriodNs = refreshPeriodNs
            // The release offset is 80% of the refresh period.
            helper.releaseOffsetNs = (refreshPeriodNs * 80L) / 100L
        } else {
            AppLogger.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Both fields are overwritten on failure, so a period from an earlier successful query
            // does not survive.
            helper.refreshPeriodNs = -9223372036854775807L
            helper.releaseOffsetNs = -9223372036854775807L
        }
    }

    /**
     * The value must be a String or null; anything else throws before parseCachedData runs.
     */
    override fun accept(value: Any?) {
        (target as AbManager).parseCachedData(value as String?)
    }
}
