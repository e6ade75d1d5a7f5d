/*
 * Sends calls from many callback interfaces to static helpers in other packages, and the kind
 * fixed at construction picks the helper where an interface method has more than one target. Most
 * methods take an untyped argument and cast it for their target, so a wrong runtime type throws
 * ClassCastException. fromBundle rebuilds one of two value types from a Bundle and fills in
 * defaults for missing keys. The companion object holds stateless helpers for strings, regex
 * groups, JSON, vector paths and ad reporting, and most of them throw NullPointerException on a
 * null object argument through !!.
 */
package android.support.v4.media.session

import android.os.Bundle
import androidx.arch.core.util.Function
import androidx.compose.ui.graphics.vector.PathBuilder
import c5.q_2
import com.applovin.impl.a3_2
import com.applovin.impl.j5_2
import com.applovin.impl.sdk.utils.JsonUtils
import com.applovin.impl.u3_2
import com.applovin.impl.w3_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.p0_2
import com.mbridge.msdk.foundation.same.report.l_2
import io.appmetrica.analytics.impl.Oo
import io.appmetrica.analytics.impl.Qo
import java.util.regex.Matcher
import net.pubnative.lite.sdk.analytics.ReportingEvent
import net.pubnative.lite.sdk.models.Ad
import org.json.JSONArray
import org.json.JSONObject
import app.signals.m0
import yads.a21
import yads.c03
import yads.cb1
import yads.f11
import yads.g12
import yads.hz1
import yads.in5
import yads.ka1
import yads.mz1
import yads.nf1
import yads.o84
import yads.t40
import yads.th4
import yads.uh4
import yads.v40
import yads.z95
import zd.o_2

// One instance serves several callback interfaces; kind selects the behaviour.
public class c(@JvmField val kind: Int) : o_2.a_2, Function<Any?, Any?>, u3_2.b,
        Bundleable.Creator<Bundleable>, io.bidmachine.Function, z95, c03, v40,
        mz1, t40, Qo, q_2.a_2 {

    // The extra arguments are not stored.
    public constructor(source: ce.b.a_2?, value: Long) : this(7)

    public constructor(source: p3.b.a_2?, first: Any?, second: Any?, kind: Int) : this(kind)

    /**
     * Ignores kind, so every instance gives the same answer for the same Long.
     */
    public override fun a_6(o: Any?): Any? {
        return w3_2.b(o as Long?)
    }

    /**
     * Kinds 8 and 10 each send the j5_2 to their own helper. Every other kind returns the argument
     * only if it is an m0, and null otherwise, because of the safe cast.
     */
    public override fun apply(o: Any?): Any? {
        return when (kind) {
            8 -> a3_2.u(o as j5_2?)
            10 -> com.applovin.impl.sdk.ad.b.p(o as j5_2?)
            else -> o as? m0
        }
    }

    public fun b(o: Any?) {
        uh4.a(o as th4?)
    }

    public override fun e() {
        g12.a()
    }

    /**
     * Kind 12 reads three longs and two floats. A missing long becomes Long.MIN_VALUE + 1 and a
     * missing float becomes -Float.MAX_VALUE, so an empty Bundle still builds a value.
     */
    public override fun fromBundle(bundle: Bundle): Bundleable {
        when (kind) {
            12 -> return p0_2.d(
                bundle.getLong(
                    p0_2.d.h,
                    -9223372036854775807L
                ), bundle.getLong(
                p0_2.d.i,
                -9223372036854775807L
            ), bundle.getLong(
                p0_2.d.j,
                -9223372036854775807L
            ), bundle.getFloat(
                p0_2.d.k,
                -3.4028235E38f
            ), bundle.getFloat(
                p0_2.d.l,
                -3.4028235E38f
            )
            )
            else -> {
                // A missing list gives an empty array, not null, so the constructor always gets an
                // array. With three nested bundles, three groups are restored in order through the
                // r creator.
                val parcelableArrayList = bundle.getParcelableArrayList<Bundle>(o4.a_2.i)
                val groups: Array<o4.a_2.a_3?>
                if (parcelableArrayList == null) {
                    groups = arrayOfNulls(0)
                } else {
                    groups = arrayOfNulls(parcelableArrayList.size)
                    for (index in 0 until parcelableArrayList.size) {
                        groups[index] = o4.a_2.a_3.r.fromBundle(parcelableArrayList[index]) as o4.a_2.a_3
                    }
                }
                // When the key is absent, position defaults to 0, duration to Long.MIN_VALUE + 1
                // and count to 0.
                val position = bundle.getLong(o4.a_2.j, 0L)
                val duration = bundle.getLong(o4.a_2.k, -9223372036854775807L)
                val count = bundle.getInt(o4.a_2.l, 0)
                return o4.a_2(groups, position, duration, count)
            }
        }
    }

    public override fun invoke(o: Any?) {
        when (kind) {
            7 -> (o as ce.b).javaClass
            28 -> (o as p3.b).javaClass
            else -> (o as p3.b).javaClass
        }
    }

    public override fun a(object1: JSONObject?, object2: JSONObject?): JSONObject? {
        return Oo.a(object1, object2)
    }

    /**
     * Kind 20 takes its array from in5, and every other kind takes it from o84.
     */
    public override fun b(): Array<hz1> {
        return when (kind) {
            20 -> in5.a()
            else -> o84.a()
        }
    }

    /**
     * Kind 16 expects a boxed Long and all other kinds expect a boxed Double, so passing a Long to
     * kind 17 throws ClassCastException.
     */
    public override fun a(o: Any?): Boolean {
        return when (kind) {
            16 -> a21.e(o as Long?)
            17 -> cb1.b(o as Double?)
            21 -> ka1.a(o as Double?)
            else -> nf1.c(o as Double?)
        }
    }

    public override fun a(list: List<*>?): Boolean {
        return f11.a(list)
    }

    public companion object {

        @JvmStatic
        public fun parseGroupInt(matcher: Matcher?, group: Int, radix: Int): Int {
            // Throws NullPointerException if the group did not match and NumberFormatException on
            // bad digits. For example, group "ff" with radix 16 gives 255.
            return Integer.parseInt(matcher!!.group(group)!!, radix)
        }

        @JvmStatic
        public fun createReport(s: String?): l_2 {
            return l_2.b(s).a()
        }

        @JvmStatic
        public fun joinWithInt(value: Int, prefix: String?, suffix: String?): String {
            // For example, 5 with "a" and "b" gives "a5b". A null suffix is appended as the text
            // "null".
            return (StringBuilder(prefix!!).append(value)).append(suffix).toString()
        }

        @JvmStatic
        public fun appendLong(value: Long, suffix: String?, builder: StringBuilder?): String {
            // Changes the caller's builder, and the returned string holds everything it already
            // contained.
            return (builder!!.append(value)).append(suffix).toString()
        }

        @JvmStatic
        public fun concatFour(
            first: String?,
            second: String?,
            third: String?,
            fourth: String?
        ): String {
            return (StringBuilder(first!!).append(second)
                .append(third)).append(fourth).toString()
        }

        @JvmStatic
        public fun appendMessage(e: Throwable?, builder: StringBuilder?): String {
            // A throwable with no message appends the text "null".
            return (builder!!.append(e!!.message)).toString()
        }

        @JvmStatic
        public fun buildLongString(
            value: Long,
            prefix: String?,
            suffix: String?
        ): StringBuilder {
            // Returns the builder rather than a String so callers can keep appending.
            return (StringBuilder(prefix!!).append(value)).append(suffix)
        }

        @JvmStatic
        public fun buildString3(
            first: String?,
            second: String?,
            third: String?
        ): StringBuilder {
            return (StringBuilder(first!!).append(second)).append(third)
        }

        @JvmStatic
        public fun getJsonArray(key: String?, entry: JSONObject?): JSONArray {
            return JsonUtils.getJSONArray(entry, key, JSONArray())
        }

        @JvmStatic
        public fun drawPathSegment(pathBuilder: PathBuilder?, x0: Float, y0: Float, x: Float, y: Float) {
            // The two line segments are relative to the moved-to point. From (1, 2) with x = 3 and
            // y = 4, the path ends at (4, 6).
            pathBuilder!!.moveTo(x0, y0)
            pathBuilder!!.horizontalLineToRelative(x)
            pathBuilder!!.verticalLineToRelative(y)
        }

        @JvmStatic
        public fun copyAdIds(src: Ad?, report: ReportingEvent?) {
            // A null ad or report throws before any id is copied.
            report!!.setImpId(src!!.getSessionId())
            report!!.setCampaignId(src!!.getCampaignId())
            report!!.setConfigId(src!!.getConfigId())
        }
    }
}
