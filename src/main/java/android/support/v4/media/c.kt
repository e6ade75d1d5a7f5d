/*
 * Gathers many unrelated single-method callbacks into one class, and the Int kind fixed at
 * construction picks the branch taken by the methods that are shared across several interfaces. A
 * caller builds an instance with a kind and passes it wherever one of the implemented interfaces
 * is expected, so only the branch for that kind matters. The secondary constructors throw away
 * their arguments and simply fix kind. fromBundle rebuilds an object from Bundle entries through a
 * builder. The JsonReader method parses an object with three required properties. The companion
 * holds small string-building and arithmetic helpers.
 */
package android.support.v4.media

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Layout
import android.util.JsonReader

import c5.l0
import c5.q_2

import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.ApsExternalUserIdPayload
import com.applovin.mediation.adapters.ByteDanceMediationAdapter
import com.google.android.exoplayer2.g
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.concurrent.ExecutorsRegistrar

import f4.n_2
import f4.r_2

import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService

import je.s

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics

import n7.q0

import org.json.JSONException

import yads.a01
import yads.c03
import yads.e61
import yads.fb1
import yads.i45
import yads.kg2
import yads.mg2
import yads.nu
import yads.ou
import yads.rz0
import yads.tf1
import yads.z95

import zd.SdkVersion
import zd.h_2
import zd.AdSession2

/**
 * kind is read only by getScore, invoke and the one-argument a(Any?); every other method behaves
 * the same for every kind.
 */
class c(@JvmField val kind: Int) :
    AdSession2.a_2,
    ApsExternalUserIdPayload.ExternalIdsSource,
    Continuation<Any?, Any?>,
    SuccessContinuation<com.google.firebase.remoteconfig.internal.b, Void>,
    r_2.f,
    TextInputLayout.f,
    com.google.firebase.components.d,
    z95,
    nu,
    kg2,
    c03,
    s.f,
    o7.a_2.a_3,
    h_2,
    q_2.a_2,
    g.a_2 {

    /**
     * The owner, index and both longs are discarded; only kind 6 survives, which makes invoke cast
     * its argument to ce.b.
     */
    constructor(owner: ce.b.a_2, index: Int, first: Long, second: Long) : this(6)

    /**
     * Both arguments are discarded and kind becomes 5, so invoke expects a ce.b.
     */
    constructor(owner: ce.b.a_2, target: yd.b) : this(5)

    /**
     * The value is discarded and kind becomes 27, which falls to the else branch of invoke and so
     * expects a p3.b.
     */
    constructor(owner: p3.b.a_2, value: Float) : this(27)

    /**
     * Both arguments are discarded and kind becomes 26, so invoke expects a p3.b.
     */
    constructor(owner: p3.b.a_2, enabled: Boolean, index: Int) : this(26)

    override fun a(bundle: Bundle): ou = i45.a(bundle)

    /**
     * Calls shutdown on the argument, which lets tasks already submitted finish but accepts no new
     * ones; an argument that is not an ExecutorService throws ClassCastException.
     */
    override fun accept(service: Any?) {
        (service as ExecutorService).shutdown()
    }

    /**
     * Ignores the component container and returns ExecutorsRegistrar.a.get() cast to
     * ScheduledExecutorService, so a value of another type throws ClassCastException.
     */
    override fun create(c: com.google.firebase.components.b): Any = ExecutorsRegistrar.a.get() as ScheduledExecutorService

    override fun fromBundle(bundle: Bundle): g {
        // Starts from a fresh builder, so every key missing from the Bundle leaves that builder
        // field at its initial value.
        val b = q4.a_2.a_3()
        (bundle.getCharSequence(q4.a_2.t))?.let { b.a = it }

        (bundle.getSerializable(q4.a_2.u) as Layout.Alignment?)?.let { b.c = it }
        (bundle.getSerializable(q4.a_2.v) as Layout.Alignment?)?.let { b.d = it }
        bundle.getParcelable<Bitmap>(q4.a_2.w)?.let { b.b = it }

        val kX = q4.a_2.x; val kY = q4.a_2.y
        // e and f are set as a pair only when both keys exist; if only one is present, neither
        // field changes.
        if (bundle.containsKey(kX) && bundle.containsKey(kY)) { b.e = bundle.getFloat(kX); b.f = bundle.getInt(kY) }
        val kZ = q4.a_2.z; if (bundle.containsKey(kZ)) { b.g = bundle.getInt(kZ) }
        val kA = q4.a_2.A; if (bundle.containsKey(kA)) { b.h = bundle.getFloat(kA) }
        val kB = q4.a_2.B; if (bundle.containsKey(kB)) { b.i = bundle.getInt(kB) }
        val kD = q4.a_2.D; val kC = q4.a_2.C
        // k and j are likewise applied only together, with D feeding k and C feeding j.
        if (bundle.containsKey(kD) && bundle.containsKey(kC)) { b.k = bundle.getFloat(kD); b.j = bundle.getInt(kC) }
        val kE = q4.a_2.E; if (bundle.containsKey(kE)) { b.l = bundle.getFloat(kE) }
        val kF = q4.a_2.F; if (bundle.containsKey(kF)) { b.m = bundle.getFloat(kF) }
        val kG = q4.a_2.G
        // A present G sets o and marks n true, but the next line clears n unless H is stored as
        // true; for example, G present and H absent leaves o set and n false.
        if (bundle.containsKey(kG)) { b.o = bundle.getInt(kG); b.n = true }
        if (!bundle.getBoolean(q4.a_2.H, false)) { b.n = false }
        val kI = q4.a_2.I; if (bundle.containsKey(kI)) { b.p = bundle.getInt(kI) }
        val kJ = q4.a_2.J; if (bundle.containsKey(kJ)) { b.q = bundle.getFloat(kJ) }

        // Builds the final object from whatever the builder holds after all optional keys are
        // applied.
        return b.a()
    }

    override fun get() = AdRegistration.getApsExternalUserIdList()

    /**
     * Kind 13 reads the name from an n_2 and every other kind reads it from a je.n_2. Names
     * starting with either prefix score 1. The single exact name scores -1 only while l0.a (or
     * SdkVersion.a) is below 26, and everything else scores 0. For example, a name starting with
     * c2.android scores 1 whatever l0.a is.
     */
    override fun getScore(codec: Any?): Int = when (kind) {
        13 -> {
            val name = (codec as n_2).a
            when {
                name.startsWith("OMX.google") || name.startsWith("c2.android") -> 1
                l0.a < 26 && name == "OMX.MTK.AUDIO.DECODER.RAW" -> -1
                else -> 0
            }
        }
        else -> {
            val name = (codec as je.n_2).a
            when {
                name.startsWith("OMX.google") || name.startsWith("c2.android") -> 1
                SdkVersion.a < 26 && name == "OMX.MTK.AUDIO.DECODER.RAW" -> -1
                else -> 0
            }
        }
    }

    /**
     * Only casts the argument to the type matching kind (ce.b for 5 and 6, p3.b otherwise), so a
     * mismatched argument throws ClassCastException.
     */
    override fun invoke(dialog: Any?) {
        when (kind) {
            5 -> dialog as ce.b
            6 -> dialog as ce.b
            26 -> dialog as p3.b
            else -> dialog as p3.b
        }
    }

    /**
     * Ignores the task and its outcome and always yields the constant
     * HttpURLConnection.HTTP_FORBIDDEN, which is 403.
     */
    override fun then(task: Task<Any?>): Any? = HttpURLConnection.HTTP_FORBIDDEN

    override fun a(imageId: Int, debug: Int, adSize: Int, sizeAndFakeData: Int, container: Int): Boolean =
        mg2.b(imageId, debug, adSize, sizeAndFakeData, container)

    /**
     * Ignores the argument and returns a task that is already complete with a null result.
     */
    override fun then(prize: com.google.firebase.remoteconfig.internal.b?): Task<Void> {
        return Tasks.forResult(null)
    }

    /**
     * kind picks the check and also the boxed type required: 18 needs a Double, and 16, 17 and
     * every other kind need a Long. A wrong box type, such as a Double for kind 16, throws
     * ClassCastException.
     */
    override fun a(value: Any?): Boolean {
        return when (kind) {
            16 -> a01.c(value as Long)
            17 -> e61.a(value as Long)
            18 -> fb1.c(value as Double)
            else -> tf1.c(value as Long)
        }
    }

    override fun a(c: List<*>?): Boolean = rz0.a(c)

    @Throws(IOException::class)
    override fun a(reader: JsonReader): Any {
        // All three start null so that after the loop the method can tell which required
        // properties never appeared; a repeated key simply overwrites the earlier value.
        var frames: List<Any?>? = null
        var importance: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val _name = reader.nextName()
            when (_name) {
                "frames" -> {
                    // The frames array is read element by element with the reader from a4.d(28),
                    // and a null result aborts parsing at once.
                    frames = o7.a_2.d(reader, a4.d(28))
                    if (frames == null) {
                        throw NullPointerException("Null frames")
                    }
                }
                "importance" -> importance = reader.nextInt()
                "name" -> {
                    name = reader.nextString()
                    if (name == null) {
                        throw NullPointerException("Null name")
                    }
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Missing names are collected in the order name, importance, frames, each with a leading
        // space; for example, an object holding only "name" produces "Missing required properties:
        // importance frames".
        var missing = if (name == null) " name" else ""
        if (importance == null) {
            missing += " importance"
        }
        if (frames == null) {
            missing += " frames"
        }
        // check throws IllegalStateException when anything is missing, which is why the non-null
        // assertions below cannot fail.
        check(missing.isEmpty()) { "Missing required properties:$missing" }
        return q0(name!!, importance!!, frames!!)
    }

    companion object {
        /**
         * Integer.hashCode(int) returns the value itself, so the result is (value + offset) *
         * multiplier with Int overflow wrapping; for example, (3, 4, 31) gives 217.
         */
        @JvmStatic
        fun hashCombine(value: Int, offset: Int, multiplier: Int): Int =
            (Integer.hashCode(value) + offset) * multiplier

        @JvmStatic
        fun appendIntAndText(value: Int, text: String, builder: StringBuilder): String {
            builder.append(value)
            builder.append(text)
            return builder.toString()
        }

        @JvmStatic
        fun prefixed(value: Any?, prefix: String): String =
            StringBuilder(prefix).append(value).toString()

        @JvmStatic
        fun appendMessage(exception: JSONException, builder: StringBuilder): String {
            builder.append(exception.message)
            return builder.toString()
        }

        @JvmStatic
        fun builderWithInt(value: Int, first: String, second: String, third: String, fourth: String): StringBuilder =
            StringBuilder(first).append(value).append(second).append(third).append(fourth)

        // Null-checks both parameters under the given names, then starts a builder with the initial text.
        @JvmStatic
        fun checkedBuilder(
            sequence: CharSequence?,
            sequenceName: String,
            function: Function1<*, *>?,
            functionName: String,
            initial: CharSequence?
        ): StringBuilder {
            // sequence is checked first, so when both are null the error names sequenceName; a
            // null initial is appended as "null".
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return StringBuilder().append(initial)
        }

        @JvmStatic
        fun appendAndLog(builder: StringBuilder, text: String, adapter: ByteDanceMediationAdapter) {
            builder.append(text)
            adapter.log(builder.toString())
        }

        @JvmStatic
        fun doubledQuotientPlus(dividend: Int, divisor: Int, offset: Int): Int {
            val quotient = dividend / divisor
            return quotient + quotient + offset
        }
    }
}
