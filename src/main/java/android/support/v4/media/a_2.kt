/*
 * Gathers many unrelated callbacks into one class, whose kind field picks a branch only in the two
 * a overloads. Most other callbacks forward straight to one fixed helper whatever the kind.
 * readFromJson parses a JSON object with a filename and a Base64 contents field into a ReportFile,
 * and fromBundle rebuilds a j_2.d from three Bundle keys. The companion holds stateless helpers
 * that build strings, bundles, maps and hashes, or that append to and log a caller's
 * StringBuilder.
 */
package android.support.v4.media

import android.os.Bundle
import android.util.Base64
import android.util.JsonReader
import android.util.Log

import callback.Callback

import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.bytedance.sdk.component.bj.vd.bqj
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.trackselection.j_2
import com.google.android.gms.internal.ads.zzier
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.ironsource.mediationsdk.logger.IronLog
import com.ironsource.y5_2
import com.norvomex.appsflyer.DeepLinkHandler
import com.norvomex.firebase.FirebaseInitializer

import event.EventSource

import json.JsonTransform

import kotlin.jvm.internal.Intrinsics

import playeranalytics.AnalyticsListener

import report.ReportFile

import result.ResultHandler

import util.Checks
import util.ListenerSet

import yads.a01
import yads.bz4
import yads.d0
import yads.e61
import yads.fb1
import yads.hz1
import yads.mz1
import yads.nu
import yads.o05
import yads.ou
import yads.pv4
import yads.rz0
import yads.wk0
import yads.z81
import yads.z95
import yads.zy4

/**
 * kind is fixed at construction and is read only by the two a overloads below, where any value not
 * named in a when branch falls to its else branch.
 */
class a_2(
        @JvmField val kind: Int
) : Bundleable.Creator<j_2.d>,
        OnSuccessListener<Any?>,
        DeepLinkListener,
        OnCompleteListener<Any?>,
        z95,
        zy4,
        mz1,
        nu,
        Callback,
        EventSource.Listener,
        JsonTransform.ObjectParser,
        ListenerSet.Event

 {

    // Builds an instance with kind 29 and keeps none of its four arguments; 29 matches no when
    // branch, so both a overloads take their else branch.
    constructor(eventTime: AnalyticsListener.EventTime, name: String?, first: Long, second: Long) : this(29)


    override fun a(): Int = bz4.h()



    override fun b(): Array<hz1> = d0.a()



    // Group index and track type default to -1, so an absent key fails the non-negative check; an
    // absent track array is not part of that check and fails at the !! instead. For example, a
    // bundle holding only the track array yields groupIndex -1 and is rejected before anything is
    // constructed.
    override fun fromBundle(bundle: Bundle): j_2.d {
        val groupIndex = bundle.getInt(j_2.d.e, -1)
        val tracks = bundle.getIntArray(j_2.d.f)
        val trackType = bundle.getInt(j_2.d.g, -1)
        Checks.checkArgument(groupIndex >= 0 && trackType >= 0)
        return j_2.d(groupIndex, tracks!!, trackType)
    }




    override fun get(): Any? = z81.a()


    override fun invoke(listener: Any?) {
        // Only the listener type is checked; this event has no callback to run
        listener as AnalyticsListener
    }

    override fun onComplete(task: Task<Any?>) {
        FirebaseInitializer.onTokenTask(task)
    }

    override fun onDeepLinking(result: DeepLinkResult) {
        DeepLinkHandler.handleDeepLink(result)
    }

    override fun onSuccess(result: Any?) {
        (result as ResultHandler).handle()
    }

    // Kinds 22 and 23 each pick their own factory; every other kind, including 29 from the
    // secondary constructor, goes to wk0.
    override fun a(bundle: Bundle): ou {
       return when(kind){
            22 -> o05.b(bundle)
            23 -> pv4.b(bundle)
           else -> wk0.a(bundle)
        }
    }

    // The cast must match the kind: 20 and 21 expect a boxed Double, while 17 and every other kind
    // expect a boxed Long, so a null or differently boxed value fails the cast before any helper
    // runs.
    override fun a(value: Any?): Boolean  {
        return when(kind) {
            17 -> a01.a((value as Long))
            20 -> e61.a((value as Double))
            21 -> fb1.a((value as Double))
            else -> rz0.c((value as Long))
        }
    }



    // Unknown keys are skipped and a repeated key keeps its last value. Both required fields are
    // checked only after the object closes, so one message names every missing one: an object with
    // neither yields "Missing required properties: filename contents".
    override fun readFromJson(reader: JsonReader): Any {
        var filename: kotlin.String? = null
        var contents: ByteArray? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            // contents is stored as bytes decoded with Base64.NO_WRAP; malformed Base64 makes
            // Base64.decode throw IllegalArgumentException, which aborts the parse.
            when (name) {
                "filename" -> filename = reader.nextString()
                        ?: throw NullPointerException("Null filename")
                "contents" -> contents = Base64.decode(reader.nextString(), Base64.NO_WRAP)
                        ?: throw NullPointerException("Null contents")
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        var missing = ""
        if (filename == null) {
            missing += " filename"
        }
        if (contents == null) {
            missing += " contents"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return ReportFile(filename!!, contents!!)
    }


    companion object {

        /**
         * Only the first argument passes through zzier.zzF; the other two are added as they are,
         * and the Int sum wraps on overflow.
         */
        @JvmStatic
        fun combineHash(schemaHashCode: Int, seed: Int, reflectionHashCode: Int): Int =
                zzier.zzF(schemaHashCode) + seed + reflectionHashCode

        @JvmStatic
        fun bundleOf(size: Int, key: kotlin.String?, value: kotlin.String?): Bundle = Bundle(size).apply {
            putString(key, value)
        }

        @JvmStatic
        fun configure(request: bqj.qs, value: Long, headersOnly: Boolean, timeoutInSeconds: Int): bqj.qs = request
                .qs(value)
                .qs(headersOnly)
                .nhd(timeoutInSeconds)

        /**
         * Output order is the formatted text, then the number, then the unit: formatLong(1920,
         * "h=", "px") gives "h=1920px", and a null unit appends the text "null".
         */
        @JvmStatic
         fun formatLong(screenHeight: Long, formattedScreenHeight: kotlin.String, unit: kotlin.String?): kotlin.String {
            return StringBuilder(formattedScreenHeight)
                    .append(screenHeight)
                    .append(unit)
                    .toString()
        }

        @JvmStatic
        fun concatAll(prefix: kotlin.String, second: kotlin.String?, third: kotlin.String?, fourth: kotlin.String?, fifth: kotlin.String?): kotlin.String =
                StringBuilder(prefix).append(second).append(third).append(fourth).append(fifth).toString()

        /**
         * Mutates the caller's builder, so its earlier contents lead the returned string, and the
         * appended text stays in the builder after the call returns.
         */
        @JvmStatic
        fun appendAll(builder: StringBuilder, deviceIdCode: kotlin.Any?, s: kotlin.String?): kotlin.String {
            builder.append(deviceIdCode).append(s)
            return builder.toString()
        }

        /**
         * Each name string labels its parameter in the exception Intrinsics throws when sequence
         * or function is null; the returned builder starts with initial alone.
         */
        @JvmStatic
        fun newBuilderChecked(sequence: CharSequence?, sequenceName: kotlin.String, function: Function2<*, *, *>?,
                functionName: kotlin.String, initial: CharSequence?): StringBuilder {
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return StringBuilder().append(initial)
        }

        /**
         * A failed Result rethrows its exception here; a successful one yields a new empty list
         * that holds none of its value.
         */
        @JvmStatic
        fun newArrayList(input: Result<Any?>): ArrayList<Any?> {
            input.getOrThrow()
            return ArrayList()
        }


        /**
         * Because of insertion order, value2 wins when key1 equals key2, leaving a one-entry map;
         * HashMap accepts null keys.
         */
        @JvmStatic
        fun newHashMap(key1: kotlin.String?, value1: kotlin.String?, key2: kotlin.String?, value2: kotlin.String?): HashMap<kotlin.String?, kotlin.String?> {
            val map = HashMap<kotlin.String?, kotlin.String?>()
            map[key1] = value1
            map[key2] = value2
            return map
        }

        /**
         * Writes into the caller's builder and returns nothing: appendPair(3, 4, "(", ", ", sb)
         * adds "(3, 4" with no closing text.
         */
        @JvmStatic
        fun appendPair(
                first: Int,
                second: Int,
                prefix: kotlin.String?,
                separator: kotlin.String?,
                builder: StringBuilder
        ) {
            builder.append(prefix)
            builder.append(first)
            builder.append(separator)
            builder.append(second)
        }


        @JvmStatic
        fun addKey(key: y5_2, set: MutableSet<Any?>) {
            set.add(key.c())
        }


        @JvmStatic
         fun logDebug(msg: kotlin.String, suffix: kotlin.String?, tag: kotlin.String?) {
            Log.d(tag, StringBuilder(msg).append(suffix).toString())
        }

        /**
         * The builder keeps both appended strings after the call, so reusing it repeats the
         * earlier text in the next log line.
         */
        @JvmStatic
        fun logVerbose(builder: StringBuilder, first: kotlin.String?, second: kotlin.String?, ironLog: IronLog) {
            builder.append(first)
            builder.append(second)
            ironLog.verbose(builder.toString())
        }
    }
}
