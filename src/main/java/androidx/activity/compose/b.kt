/*
 * Bundles several single-method callbacks with stateless string, size and path helpers kept in the
 * companion. The instance methods either ignore state or branch on kind. The secondary
 * constructors fix kind at 9 or 29 and do not keep their arguments. The largest method, c,
 * installs a process-wide uncaught exception handler under a lock. It then gathers stored crash
 * reports into one batched network upload.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.activity.compose

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.media3.common.audio.DefaultGainProvider
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.extractor.Extractor

import c5.q_2
import c5.r_2

import com.chartboost.sdk.impl.mb
import com.facebook.GraphRequest
import com.facebook.internal.a0_2
import com.facebook.internal.b0
import com.facebook.internal.j_2
import com.google.android.exoplayer2.g
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.trackselection.s
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.primitives.Ints
import com.mbridge.msdk.foundation.tools.q0
import com.tradplus.ads.common.serialization.parser.JSONLexerBase

import java.io.File
import java.lang.reflect.Constructor

import kotlinx.coroutines.CoroutineScope

import m2.c
import m2.f

import n4.j0

import org.json.JSONException
import org.json.JSONObject

import yads.a21
import yads.ae2
import yads.az3
import yads.be2
import yads.c03
import yads.ck1
import yads.gk5
import yads.hj1
import yads.it1
import yads.k51
import yads.ml1
import yads.rb_2
import yads.rh1
import yads.tf1
import yads.z95
import yads.zd2

import z1.w
import z1.x

import zd.o_2

/**
 * Callback shared by several call sites; [kind] selects what the methods
 * used by more than one call site do. The companion holds small shared
 * string and builder helpers.
 */
class b(@JvmField val kind: Int) :
    DefaultGainProvider.FadeProvider,
    DrmSessionManager.DrmSessionReference,
    LoudnessCodecController.LoudnessParameterUpdateListener,
    DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
    o_2.a_2,
    g.a_2,
    SuccessContinuation<Any?, Any?>,
    z95,
    az3,
    OnApplyWindowInsetsListener,
    be2,
    c03,
    j_2.a_2,
    q_2.a_2 {

    /**
     * Both secondary constructors drop their arguments and keep only the fixed kind, which later
     * steers invoke and a(value).
     */
    constructor(source: ce.b.a_2?, enabled: Boolean, value: Int) : this(9)

    /**
     * Kind 29 matches no when branch, so this instance always takes the else paths: invoke casts
     * to p3.b and a(value) uses rh1.a.
     */
    constructor(source: p3.b.a_2?, metadata: Metadata?) : this(29)

    companion object {
        // Reads the lexer character at the summed index; for example, 2, 3 and 4 read index 9.
        @JvmStatic
        fun charAtSum(first: Int, second: Int, third: Int, lexer: JSONLexerBase): Char {
            return lexer.charAt(first + second + third)
        }

        // Adds three byte counts to the varint length of value, which is 1 to 5 bytes. For
        // example, 300 needs 2 bytes, so (300, 1, 2, 3) gives 8. A negative value always counts as
        // 5.
        @JvmStatic
        fun computeUInt32SizePlus(value: Int, first: Int, second: Int, third: Int): Int {
            return CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third
        }

        // Stores the canceller as the composer's current remembered value before returning it, so
        // the call belongs where the composer is on the slot being remembered. The remembered
        // canceller is what later cancels scope.
        @JvmStatic
        fun rememberCanceller(scope: CoroutineScope, composer: Composer): CompositionScopedCoroutineScopeCanceller {
            val canceller = CompositionScopedCoroutineScopeCanceller(scope)
            composer.updateRememberedValue(canceller)
            return canceller
        }

        // Moves to the absolute point (x, y), then draws by the relative offset, so (1, 2) with
        // (3, 0) ends at (4, 2). The builder is returned so more commands can follow.
        @JvmStatic
        fun lineFrom(x: Float, y: Float, dx: Float, dy: Float): PathBuilder {
            val builder = PathBuilder()
            builder.moveTo(x, y)
            builder.lineToRelative(dx, dy)
            return builder
        }

        // Mutates the caller's builder, and the returned string includes anything appended to it
        // earlier. A null text appends the word null.
        @JvmStatic
        fun appendLongAndBuild(value: Long, text: String?, builder: StringBuilder): String {
            builder.append(text)
            builder.append(value)
            return builder.toString()
        }

        // Joins the parts in fixed order; for example, ("size ", 3, "x", 4, ')') gives "size
        // 3x4)".
        @JvmStatic
        fun concatInts(prefix: String?, first: Int, separator: String?, second: Int, suffix: Char): String {
            return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix).toString()
        }

        // Returns the builder rather than a String, so callers can keep appending; the long always
        // follows the three strings.
        @JvmStatic
        fun builderWithLong(value: Long, first: String?, second: String?, third: String?): StringBuilder {
            return StringBuilder(first).append(second).append(third).append(value)
        }

        @JvmStatic
        fun appendInts(first: Int, second: Int, firstSuffix: String?, secondSuffix: String?, builder: StringBuilder) {
            builder.append(first)
            builder.append(firstSuffix)
            builder.append(second)
            builder.append(secondSuffix)
        }

        // The message of error goes into the text, but it is cause, not error, that is handed on
        // together with that text.
        @JvmStatic
        fun logErrorMessage(error: Exception, builder: StringBuilder, tag: String?, cause: Exception?) {
            builder.append(error.message)
            q0.b(tag, builder.toString(), cause)
        }

        @JvmStatic
        fun logConcat(first: String?, second: String?, tag: String?) {
            r_2.f(tag, StringBuilder(first).append(second).toString())
        }

        // The two strings are joined into one message; error, mask and marker pass through
        // unchanged.
        @JvmStatic
        fun reportConcat(first: String?, second: String?, error: Throwable?, mask: Int, marker: Any?) {
            mb.a(StringBuilder(first).append(second).toString(), error, mask, marker)
        }
    }

    override fun a(container: ViewGroup, p2: ae2, p3: zd2): gk5 {
        return it1(container, p2, p3)
    }

    override fun b(error: Exception) {
        az3.a(error)
    }

    // Installs the crash handler and uploads stored crash-shield reports when those features are on.
    override fun c(enabled: Boolean) {
        if (enabled) {
            // Holding the lock makes the check of o2.b.c_3 and the install a single step, so
            // concurrent calls cannot both install a handler; any later call only logs a warning.
            synchronized(o2.b.b_4) {
                if (z1.i0.c()) {
                    o2.b.a_2.a()
                }
                if (o2.b.c_3 != null) {
                    Log.w("o2.b", "Already enabled!")
                } else {
                    val handler = o2.b(Thread.getDefaultUncaughtExceptionHandler())
                    o2.b.c_3 = handler
                    Thread.setDefaultUncaughtExceptionHandler(handler)
                }
            }
            if (j_2.b(j_2.b.CrashShield)) {
                m2.b.a = true
                if (z1.i0.c() && !a0_2.y()) {
                    val directory = m2.g.b()
                    // A missing directory and a failed listing, where listFiles returns null, both
                    // yield an empty array, so the loop runs zero times.
                    val files: Array<File> = if (directory == null) {
                        arrayOf()
                    } else {
                        directory.listFiles(f()) ?: arrayOf()
                    }
                    val requests = ArrayList<GraphRequest>()
                    for (file in files) {
                        val instrumentData = c.a_2.c(file)
                        // Only files whose parsed data passes a() become requests. Each one sends
                        // that data as the crash_shield field to the instruments path built from
                        // z1.q_2.b().
                        if (instrumentData.a()) {
                            val body = JSONObject()
                            try {
                                body.put("crash_shield", instrumentData.toString())
                                val path = String.format("%s/instruments", z1.q_2.b())
                                requests.add(GraphRequest.c.h(null, path, body, m2.a_2(instrumentData)))
                            } catch (e: JSONException) {
                                // a report that cannot be serialized is skipped
                            }
                        }
                    }
                    // All qualifying requests go out as one batch on the z1.q_2.d() executor, and
                    // nothing is sent when no file qualified.
                    if (!requests.isEmpty()) {
                        val batch = x(requests)
                        b0.c(batch)
                        w(batch).executeOnExecutor(z1.q_2.d())
                    }
                }
                // Set whenever the feature check passes, whether or not anything was uploaded.
                p2.a_2.b_4 = true
            }
            if (j_2.b(j_2.b.ThreadCheck)) {
                r2.a_2.a = true
            }
        }
    }

    /**
     * Both keys must be present, because !! turns a missing track-group bundle or index array into
     * a NullPointerException. Ints.asList wraps the int array in a list backed by it.
     */
    override fun fromBundle(bundle: Bundle): g {
        val trackGroupBundle = bundle.getBundle(s.d)!!
        val trackGroup = j0.i.fromBundle(trackGroupBundle) as j0
        val trackIndices = bundle.getIntArray(s.e)!!
        return s(trackGroup, Ints.asList(*trackIndices))
    }

    /**
     * The class is looked up by name on each call. If it is absent, ClassNotFoundException is
     * thrown; if it is not an Extractor, ClassCastException is thrown; a public no-argument
     * constructor is required.
     */
    override fun getConstructor(): Constructor<out Extractor> {
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
            .asSubclass(Extractor::class.java)
            .getConstructor()
    }

    /**
     * The angle rises linearly from 0 to a quarter turn over the duration, giving a cosine fade
     * from 1.0 to 0.0; at 500 of 1000 ms the factor is about 0.707. A zero total makes the factor
     * NaN.
     */
    override fun getGainFactorAt(currentPositionMs: Long, totalDurationMs: Long): Float {
        return Math.cos(currentPositionMs * 1.5707963267948966 / totalDurationMs).toFloat()
    }

    override fun invoke(listener: Any?) {
        when (kind) {
            9 -> listener as ce.b
            else -> listener as p3.b
        }
    }

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        return rb_2.a(view, compat)
    }

    /**
     * The bundle comes back unchanged, so the caller receives exactly the parameters it offered.
     */
    override fun onLoudnessParameterUpdate(bundle: Bundle): Bundle {
        return bundle
    }

    override fun release() {}

    /**
     * The result is only cast, never read. The returned task is already complete with null, so the
     * chain continues at once.
     */
    override fun then(result: Any?): Task<Any?> {
        val response = result as com.google.firebase.remoteconfig.internal.c.a_2?
        return Tasks.forResult(null)
    }

    /**
     * value must be a non-null Long or the cast throws. Kinds 18 and 20 to 23 map to their own
     * predicates, and every other kind, including 9, 19 and 29, uses rh1.a.
     */
    override fun a(value: Any?): Boolean {
        val j = value as Long
        return when (kind) {
            18 -> a21.a(j)
            20 -> ck1.c(j)
            21 -> hj1.b(j)
            22 -> k51.a(j)
            23 -> ml1.e(j)
            else -> rh1.a(j)
        }
    }

    /**
     * Delegates straight to tf1.b, and kind plays no part.
     */
    override fun a(list: List<*>?): Boolean {
        return tf1.b(list)
    }
}
