/*
 * Bundles more single-method callbacks into one class, where kind decides what fromBundle, invoke
 * and both a overloads do. fromBundle restores either a j0 format object field by field (kind 12)
 * or a d5.b from four entries. A j0 restore can in turn decode a nested d5.b. The class also looks
 * up an optional extractor constructor through reflection, supplies a sine-shaped fade gain and an
 * identity text transformation, and offers small companion helpers for strings, paths, maps and
 * spans.
 */
package android.support.v4.media

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.media3.common.audio.DefaultGainProvider
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.extractor.Extractor

import com.google.android.exoplayer2.drm.DrmInitData
import com.google.android.exoplayer2.g
import com.google.android.exoplayer2.j0
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.recaptcha.internal.zzhh
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.tradplus.ads.base.network.response.ConfigResponse
import com.tradplus.ads.base.util.TPCollectionUtils

import io.appmetrica.analytics.impl.No
import io.appmetrica.analytics.impl.Qo
import io.bidmachine.media3.common.b0
import io.bidmachine.media3.common.m_2

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList

import kotlin.math.sin

import me.q_2
import me.t

import org.json.JSONObject

import yads.c03
import yads.ck1
import yads.e61
import yads.hj1
import yads.jv0
import yads.k51
import yads.ne1
import yads.py0
import yads.ra1
import yads.rh1
import yads.tf1
import yads.vb1
import yads.z95

import zd.AdSession2

class e(@JvmField val kind: Int) :
    VisualTransformation,
    DefaultGainProvider.FadeProvider,
    AdSession2.b,
    AdSession2.a_2,
    g.a_2,
    TPCollectionUtils.Mapper,
    com.google.firebase.components.d,
    z95,
    c03,
    Qo {

    /**
     * All three arguments are discarded and kind becomes 10, so invoke only casts its argument to
     * ce.b.
     */
    constructor(owner: ce.b.a_2, first: q_2, second: t) : this(10)

    override fun a(v: JSONObject, value: JSONObject): JSONObject = No.a(v, value)

    /**
     * Only casts the key, so a non-null key that is not a ce.b throws ClassCastException; value is
     * ignored.
     */
    override fun b(key: Any?, value: m_2) {
        key as ce.b?
    }

    override fun create(address: com.google.firebase.components.b): Any {
        ExecutorsRegistrar.a
        // Returns h7.o_2.INSTANCE whatever container is passed.
        return h7.o_2.INSTANCE
    }

    /**
     * Leaves the text unchanged, and OffsetMapping.Identity maps every offset to itself, so cursor
     * and selection positions pass through as they are.
     */
    override fun filter(text: AnnotatedString): TransformedText =
        TransformedText(text, OffsetMapping.Identity)

    override fun fromBundle(bundle: Bundle): g {
        // Any kind other than 12 builds a d5.b from three ints, each defaulting to -1, and a byte
        // array that is null when absent.
        return when (kind) {
            12 -> {
                // Parcelables read below, such as Metadata and DrmInitData, are unparceled with
                // the class loader that loaded c5.c.
                bundle.classLoader = c5.c::class.java.classLoader
                // Each absent key falls back to the matching field of j0.J. The exceptions are
                // DrmInitData, the byte array under e0 and the nested bundle under g0, which stay
                // unset when absent.
                val defaults = j0.J
                val builder = j0.a_2()
                builder.a = bundle.getString(j0.K) ?: defaults.b
                builder.b = bundle.getString(j0.L) ?: defaults.c_3
                builder.c = bundle.getString(j0.M) ?: defaults.d
                builder.d = bundle.getInt(j0.N, defaults.e)
                builder.e = bundle.getInt(j0.O, defaults.f)
                builder.f = bundle.getInt(j0.P, defaults.g)
                builder.g = bundle.getInt(j0.Q, defaults.h)
                builder.h = bundle.getString(j0.R) ?: defaults.j
                builder.i = bundle.getParcelable<Metadata>(j0.S) ?: defaults.k
                builder.j = bundle.getString(j0.T) ?: defaults.l
                builder.k = bundle.getString(j0.U) ?: defaults.m
                builder.l = bundle.getInt(j0.V, defaults.n)

                // Initialization data is stored under indexed keys until the first missing one.
                val initializationData = ArrayList<ByteArray>()
                var index = 0
                while (true) {
                    // Each index is written in base 36, so indices 10 and 36 become "a" and "10";
                    // if entries 0, 1 and 3 exist, only 0 and 1 are read.
                    val bytes = bundle.getByteArray(j0.W + "_" + Integer.toString(index, 36)) ?: break
                    initializationData.add(bytes)
                    index++
                }
                builder.m = initializationData

                builder.n = bundle.getParcelable<DrmInitData>(j0.X)
                builder.o = bundle.getLong(j0.Y, defaults.q)
                builder.p = bundle.getInt(j0.Z, defaults.r)
                builder.q = bundle.getInt(j0.a0, defaults.s)
                builder.r = bundle.getFloat(j0.b0, defaults.t)
                builder.s = bundle.getInt(j0.c0, defaults.u)
                builder.t = bundle.getFloat(j0.d0, defaults.v)
                builder.u = bundle.getByteArray(j0.e0)
                builder.v = bundle.getInt(j0.f0, defaults.x)
                // The nested Bundle is decoded by d5.b.k's fromBundle and cast to d5.b; without
                // that entry builder.w is left untouched.
                bundle.getBundle(j0.g0)?.let { builder.w = d5.b.k.fromBundle(it) as d5.b }
                builder.x = bundle.getInt(j0.h0, defaults.z)
                builder.y = bundle.getInt(j0.i0, defaults.A)
                builder.z = bundle.getInt(j0.j0, defaults.B)
                builder.A = bundle.getInt(j0.k0, defaults.C)
                builder.B = bundle.getInt(j0.l0_2, defaults.D)
                builder.C = bundle.getInt(j0.m0, defaults.E)
                builder.D = bundle.getInt(j0.o0, defaults.F)
                builder.E = bundle.getInt(j0.p0, defaults.G)
                builder.F = bundle.getInt(j0.n0, defaults.H)
                // Builds the j0 from the builder once every field has been restored.
                j0(builder)
            }
            else -> d5.b(bundle.getInt(d5.b.g, -1), bundle.getInt(d5.b.h, -1), bundle.getInt(d5.b.i, -1), bundle.getByteArray(d5.b.j))
        }
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Returns the extractor's (int) constructor only when isAvailable returns Boolean.TRUE, and
     * null for false or a null result; if either class is absent from the classpath,
     * ClassNotFoundException propagates to the caller.
     */
    fun getConstructor(): Constructor<out Extractor>? {
        if (java.lang.Boolean.TRUE == Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null)) {
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                .asSubclass(Extractor::class.java).getConstructor(Int::class.javaPrimitiveType)
        }
        return null
    }

    /**
     * The product is computed in Double before dividing, so integer frames do not truncate. Gain
     * rises from 0 at frame 0 to about 0.707 at half the fade and 1 at fadeDuration, and a
     * fadeDuration of 0 yields NaN.
     */
    override fun getGainFactorAt(currentFrame: Long, fadeDuration: Long): Float =
        sin((kotlin.math.PI / 2 * currentFrame) / fadeDuration).toFloat()

    override fun invoke(dialog: Any?) {
        // Kind 10 only casts its argument; every other kind calls onRenderedFirstFrame on a b0.c.
        when (kind) {
            10 -> dialog as ce.b
            else -> (dialog as b0.c).onRenderedFirstFrame()
        }
    }

    /**
     * Extracts the unit's adUnitUid, and any other argument type throws ClassCastException.
     */
    override fun map(unit: Any?): Any? = (unit as ConfigResponse.IntelligentStrategyAdUnit).adUnitUid

    /**
     * Kinds 20, 21, 22 and 25 require a Double; 17, 19, 23, 24 and any other kind require a Long,
     * otherwise a ClassCastException is thrown.
     */
    override fun a(value: Any?): Boolean {
        return when (kind) {
            17 -> ck1.b(value as Long)
            19 -> hj1.a(value as Long)
            20 -> jv0.a(value as Double)
            21 -> k51.a(value as Double)
            22 -> ne1.a(value as Double)
            23 -> py0.b(value as Long)
            24 -> ra1.b(value as Long)
            25 -> rh1.a(value as Double)
            else -> tf1.e(value as Long)
        }
    }

    /**
     * Kind 18 delegates the list to e61.a, and every other kind delegates it to vb1.a.
     */
    override fun a(config: List<*>?): Boolean {
        return when (kind) {
            18 -> e61.a(config)
            else -> vb1.a(config)
        }
    }

    companion object {
        /**
         * Adds theme and elements to zzhh.zzy(range), wrapping on Int overflow.
         */
        @JvmStatic
        fun encodedSizePlus(range: Int, theme: Int, elements: Int): Int =
            zzhh.zzy(range) + theme + elements

        @JvmStatic
        fun pathFrom(x: Float, y: Float): PathBuilder =
            PathBuilder().moveTo(x, y)

        @JvmStatic
        fun appendClass(last: Class<*>?, key: String): String =
            StringBuilder(key).append(last).toString()

        @JvmStatic
        fun concatThree(key: String, name: String, value: String): String =
            StringBuilder(key).append(name).append(value).toString()

        @JvmStatic
        fun concatFour(key: String, name: String, value: String, status: String): String =
            key + name + value + status

        @JvmStatic
        fun appendLongAndChar(list: StringBuilder, removed: Long, novelAd: Char): String =
            list.append(removed).append(novelAd).toString()

        @JvmStatic
        fun singleEntryMap(pairs: String, pair: String): Map<String, String> =
            mapOf(Pair(pairs, pair))

        @JvmStatic
        fun underline(from: SpannableStringBuilder, context: Int, item: Int, newspaperUrl: Int) {
            // context and item are the span's start and end, and newspaperUrl is the setSpan flags
            // value; a range outside the text throws IndexOutOfBoundsException.
            from.setSpan(UnderlineSpan(), context, item, newspaperUrl)
        }
    }
}
