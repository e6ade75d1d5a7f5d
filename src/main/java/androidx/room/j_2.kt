/*
 * Packs a target and a selector into a one-argument function; invoke casts c and the argument to
 * the types the selector implies. Several branches act inline rather than delegating. Branch 1
 * wraps a view in a new frame that it fills. Branches 7 and 8 pass an engine job's completion or
 * failure on to a request job or a byte channel. Branch 9 formats a type projection. The inline
 * side-effect branches end with Unit so that every branch yields a value.
 */
package androidx.room

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.sqlite.db.SupportSQLiteDatabase
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Hd
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import gatewayprotocol.v1.DiagnosticEventRequestOuterClass
import io.ktor.client.plugins.g0
import io.ktor.utils.io.ByteReadChannel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.m0
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.cancel
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.q2_2
import yads.e93
import yads.f93
import yads.g62
import yads.h72
import yads.j13
import yads.jl2
import yads.pg_2
import yads.zl2

// Invokes one of several bundled callbacks on c, selected by b_4.
class j_2(target: Any?, opcode: Int) : Function1<Any?, Any?> {

    /**
     * Values outside 0..11 go to the final branch, which closes a cj.b target.
     */
    @JvmField
    val b_4: Int = opcode

    @JvmField
    val c: Any? = target

    override fun invoke(value: Any?): Any? {
        return when (b_4) {
            0 -> (c as RoomDatabase).endTransaction()

            1 -> {
                val context = value as Context
                val group: ViewGroup = FrameLayout(context)
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height, so the view
                // fills the new frame.
                val params = ViewGroup.LayoutParams(-1, -1)
                // addView throws if the view already has a parent, so c must be detached before
                // this branch runs.
                group.addView(c as View, params)
                group
            }

            2 -> AndroidDiagnosticEventRepository.e(
                c as AndroidDiagnosticEventRepository,
                value as DiagnosticEventRequestOuterClass.DiagnosticEvent
            )

            3 -> f93.a(c as f93, value as e93)

            4 -> j13.c(c as ArrayList<*>, value as h72)

            5 -> jl2.a(c as jl2, value as pg_2)

            6 -> zl2.c(c as zl2, value as g62)

            7 -> {
                // A null argument means the engine job completed normally; a non-null one means it
                // failed.
                val th = value as Throwable?
                val logger = g0.a
                val job = c as CompletableJob
                if (th != null) {
                    logger.h("Cancelling request because engine Job failed with error: $th")
                    // The request job is cancelled with the engine's error as its cause, so the
                    // failure reason carries through. On normal completion the job is completed
                    // instead.
                    job.cancel("Engine failed", th)
                } else {
                    logger.h("Cancelling request because engine Job completed")
                    job.complete()
                }
                Unit
            }

            8 -> {
                val th = value as Throwable?
                if (th != null) {
                    val channel = c as ByteReadChannel
                    // Only an open channel is cancelled, and only on failure; normal completion
                    // leaves the channel alone.
                    if (!channel.isClosedForRead) {
                        channel.cancel(th)
                    }
                }
                Unit
            }

            // Renders a type argument as written in source: "*", "T", "in T" or "out T".
            9 -> {
                val projection = value as KTypeProjection
                // A null variance marks the star projection, which has no type.
                if (projection.variance == null) {
                    "*"
                } else {
                    val typeReference = projection.type as? m0
                    // When the type is an m0, its a(true) rendering is used; otherwise toString()
                    // supplies the text.
                    val text = typeReference?.a(true) ?: projection.type.toString()
                    when (projection.variance) {
                        KVariance.INVARIANT -> text
                        KVariance.IN -> "in $text"
                        KVariance.OUT -> "out $text"
                        // This branch cannot be reached because null was handled above, but it
                        // keeps the when over the nullable enum exhaustive.
                        null -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            10 -> q2_2.a(c as q2_2, value as ClassSerialDescriptorBuilder)

            11 -> Hd.d(c as Hd, value as InMobiNative)

            else -> {
                (c as cj.b).close()
                Unit
            }
        }
    }
}
