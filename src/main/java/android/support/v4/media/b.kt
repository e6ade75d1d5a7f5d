/*
 * Serves a different set of interfaces in the same way as a_2: the kind field chooses between
 * delegate calls in invoke, apply, the a overloads and b, while the other callbacks each forward
 * to one fixed helper. readFromJson builds a RolloutAssignment from a JSON object that contains a
 * nested rolloutVariant object, and it checks the nested fields itself. Companion helpers build
 * and log strings, compute hashes, pad with equals signs and chain request settings.
 */
package android.support.v4.media

import android.app.ActivityManager
import android.os.Bundle
import android.util.JsonReader
import android.util.Log

import androidx.arch.core.util.Function
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.unit.Dp
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.trackselection.TrackSelector

import com.applovin.impl.j5_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.mediation.adapters.BigoAdsMediationAdapter
import com.applovin.shadow.okio.Path
import com.bytedance.sdk.component.bj.vd.bqj
import com.google.android.gms.internal.ads.zzier

import event.EventHandler

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.impl.K2

import json.JsonTransform

import kotlin.jvm.internal.Intrinsics

import mediaanalytics.AnalyticsListener

import mediasource.LoadEventInfo
import mediasource.MediaLoadData

import playback.PlaybackCallback

import report.RolloutAssignment
import report.RolloutVariant

import session.AdSession2

import yads.a01
import yads.c03
import yads.d15
import yads.e61
import yads.em4
import yads.fb1
import yads.g60
import yads.hz1
import yads.i42
import yads.j73
import yads.mz1
import yads.nu
import yads.ou
import yads.ov3
import yads.px0
import yads.rz0
import yads.tf1
import yads.z95

/**
 * kind is fixed at construction; the two secondary constructors drop all their arguments and set
 * it to 7 and 8.
 */
class b(
        @JvmField val kind : Int
) : TrackSelector.InvalidationListener,
        AdSession2.Listener,
        Function<Any?, Any?>,
        PlaybackCallback,
        z95,
        nu,
        g60,
        mz1,
        c03,
        FunctionWithThrowable<Any?, Any?>,
        EventHandler,
        JsonTransform.ObjectParser {

    constructor(eventTime: AnalyticsListener.EventTime, first: Int, second: Int, flag: Boolean) : this(7)

    constructor(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData, value: Int) : this(8)

    /**
     * Kinds 7 and 8 both end in the same cast, so the branch taken does not change the behaviour.
     */
    override fun invoke(listener: Any?) {
        // Only the listener type is checked; these events have no callback to run
        when(kind) {
            7 -> listener as AnalyticsListener
            else -> listener as AnalyticsListener
        }

    }

    /**
     * Kind 9 expects a j5_2 input and every other kind expects an ActivityManager; an input of the
     * wrong type fails the cast.
     */
    override fun apply (input: Any?): Any? {
       return when(kind) {
           9 -> AppLovinNativeAdImpl.p((input as j5_2))
           else -> K2.c((input as ActivityManager))
       }
    }

    override fun a(bundle: Bundle): ou {
        return when(kind) {
            17 -> d15.a(bundle)
            else -> j73.a(bundle)
        }
    }

    /**
     * Kinds 18 and 20 expect a boxed Double; 16, 25 and any other kind expect a boxed Long, so a
     * value boxed any other way fails the cast.
     */
    override fun a(value: Any?) :Boolean  {
        return when(kind) {
            16 -> a01.b((value as Long))
            18 -> e61.b((value as Double).toDouble())
            20 -> fb1.b((value as Double))
            25 -> rz0.d((value as Long))
            else -> tf1.b((value as Long))
        }
    }

    /**
     * Only kind 21 uses i42; every other kind, including 7 and 8, gets ov3's array.
     */
    override fun b(): Array<hz1> {
        return when(kind) {
            21 -> i42.a()
            else -> ov3.a()
        }
    }

    override fun a(items: List<*>): Boolean {
        return px0.a(items)
    }

    override fun onInitializationCompleted() {
        em4.a()
    }

    override fun onTrackSelectionsInvalidated() {
        // Only reads the default parameters; nothing else is done here
        DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS
    }

    /**
     * Fields may come in any order, unknown ones are skipped, and a repeated key overwrites the
     * builder's earlier value. Only the nested rolloutVariant gets a required-field check here, so
     * an inner object holding just rolloutId fails with "Missing required properties: variantId".
     * The outer fields go to builder.build() as they were set.
     */
    override fun readFromJson(jr: JsonReader): Any {
        val builder = RolloutAssignment.Builder()
        jr.beginObject()
        while (jr.hasNext()) {
            when (jr.nextName()) {
                "rolloutVariant" -> {
                    // The inner loop must consume the whole nested object, up to endObject, before
                    // the outer loop can read its next name.
                    jr.beginObject()
                    var rolloutId: kotlin.String? = null
                    var variantId: kotlin.String? = null
                    while (jr.hasNext()) {
                        when (jr.nextName()) {
                            "rolloutId" -> rolloutId = jr.nextString()
                                    ?: throw NullPointerException("Null rolloutId")
                            "variantId" -> variantId = jr.nextString()
                                    ?: throw NullPointerException("Null variantId")
                            else -> jr.skipValue()
                        }
                    }
                    jr.endObject()
                    var missing = ""
                    if (rolloutId == null) {
                        missing += " rolloutId"
                    }
                    if (variantId == null) {
                        missing += " variantId"
                    }
                    if (!missing.isEmpty()) {
                        throw IllegalStateException("Missing required properties:$missing")
                    }
                    builder.rolloutVariant = RolloutVariant(rolloutId!!, variantId!!)
                }
                "parameterKey" -> builder.parameterKey = jr.nextString() ?: throw NullPointerException("Null parameterKey")
                "parameterValue" -> builder.parameterValue = jr.nextString()
                        ?: throw NullPointerException("Null parameterValue")
                "templateVersion" -> builder.templateVersion = jr.nextLong()
                else -> jr.skipValue()
            }
        }
        jr.endObject()
        return builder.build()
    }


    companion object {
        /**
         * Parameter order differs from output order: concatChar('!', "ab", "c") yields "abc!".
         */
        @JvmStatic
        fun concatChar(leading: Char, postfix: String, infix: String?): String =
                StringBuilder(postfix).append(infix).append(leading).toString()

        /**
         * Only x0 goes through zzier.zzF; the other three are summed as they are, wrapping on Int
         * overflow.
         */
        @JvmStatic
        fun combineHash4(x0: Int, x1: Int, x2: Int, x3: Int): Int = zzier.zzF(x0) + x1 + x2 + x3

        /**
         * Returns count equals signs: padding(0) gives "", padding(3) gives "===", and padding(-2)
         * throws IllegalArgumentException with the message "count is negative: -2". The builder is
         * presized to count, so the loop never has to grow it.
         */
        @JvmStatic
        fun padding(count: Int): kotlin.String {
            return when {
                count < 0 -> throw IllegalArgumentException(concatInt(count, "count is negative: "))
                count == 0 -> ""
                count == 1 -> "="
                1 > Integer.MAX_VALUE / count -> throw OutOfMemoryError(android.support.v4.media.session.c.joinWithInt(count,
                        "Repeating 1 bytes String ", " times will produce a String exceeding maximum size."))
                else -> {
                    val sb = StringBuilder(1 * count)

                    for (i in 1..count) {
                        sb.append("=")
                    }

                    sb.toString()
                }
            }
        }


        @JvmStatic
        fun concatInt(i: Int, prefix: String): String = StringBuilder(prefix).append(i).toString()

        @JvmStatic
        fun concatPath(path: Path?, prefix: String): String = StringBuilder(prefix).append(path).toString()


        /**
         * Long.hashCode folds the high and low 32 bits together with xor, so value 5, base 1 and
         * multiplier 31 give (5 + 1) * 31 = 186; larger products wrap.
         */
        @JvmStatic
        fun hashLong(base: Int, multiplier: Int, value: Long): Int = (value.hashCode() + base) * multiplier

        /**
         * Stores value as a Dp under name in properties, but returns info's properties rather than
         * the sequence it was given.
         */
        @JvmStatic
        fun addDpProperty(value: Float, properties: ValueElementSequence, name: String, info: InspectorInfo): ValueElementSequence {
            properties[name] = Dp(value)
            return info.properties
        }

        @JvmStatic
        fun configureRequest(request: bqj.qs, value: String?, first: Int, second: Int, third: Int): bqj.qs =
                request.qs(value).qs(first).vd(second).lxf(third)

        /**
         * Each name string labels its parameter in the exception Intrinsics throws when first or
         * second is null; the builder then holds only initial.
         */
        @JvmStatic
        fun newBuilderChecked(first: CharSequence?, firstName: String, second: CharSequence?, secondName: String,
                initial: CharSequence?): StringBuilder {
            Intrinsics.checkNotNullParameter(first, firstName)
            Intrinsics.checkNotNullParameter(second, secondName)
            return StringBuilder().append(initial)
        }

        @JvmStatic
        fun logError(message: String, suffix: String?, tag: String?) {
            Log.e(tag, StringBuilder(message).append(suffix).toString())
        }

        /**
         * Appends to the caller's builder before logging, so the builder still holds the message
         * afterwards.
         */
        @JvmStatic
        fun logToAdapter(builder: StringBuilder, message: String?, adapter: BigoAdsMediationAdapter) {
            builder.append(message)
            adapter.log(builder.toString())
        }

    }
}
