/*
 * Groups small static helpers for arithmetic, hashing, string building and drawable creation with
 * one class that implements several single-method callback interfaces. The `kind` value is fixed
 * at construction and picks the branch taken by the multi-variant methods `a(Any)` and `invoke`;
 * the other overrides ignore it. The secondary constructors keep none of their object arguments:
 * one always sets `kind` to 6, the other passes its integer through. No state is held beyond
 * `kind`, so one instance can serve any of its interfaces in any call order.
 */
package androidx.compose.animation

import analytics.PlaybackListener

import android.graphics.drawable.GradientDrawable
import android.util.Pair

import cloudbridge.CloudBridgeSettings
import cloudbridge.SettingsCallback

import com.applovin.impl.z4_2
import com.facebook.GraphRequest
import com.facebook.internal.j_2
import com.facebook.internal.r_2
import com.mbridge.msdk.setting.i

import errors.ErrorText

import events.AdSession2

import id3.Id3Parser

import io.bidmachine.media3.common.b0
import io.bidmachine.media3.exoplayer.g0
import io.bidmachine.media3.exoplayer.n_2

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import messages.MessageSupplier

import org.json.JSONException

import playeranalytics.PlayerListener

import playerutil.EventFlags
import playerutil.ListenerRegistry

import sdkcore.FacebookSdkCore
import com.facebook.HttpMethod
import sdkcore.LoggingBehavior

import yads.c03
import yads.d71
import yads.dl1
import yads.fi1
import yads.ml1
import yads.w41
import yads.z95

/**
 * Shared implementation of many small callbacks; [kind] selects the behaviour
 * of the callbacks that have more than one variant.
 */
class GraphRequestAdapter(@JvmField val kind: Int) : AdSession2.Event, j_2.a_2,
    com.google.firebase.database.collection.c.a_2.a_3, z95, c03, Id3Parser.FramePredicate,
    ListenerRegistry.IterationCallback, ListenerRegistry.Event, MessageSupplier {

    /**
     * All four arguments are dropped and `kind` becomes 6, which `invoke` treats as a
     * `PlaybackListener` branch.
     */
    constructor(eventContext: PlaybackListener.EventContext, s: String?, l: Long, l1: Long) : this(6)

    /**
     * The object argument is dropped; only `i1` becomes `kind`.
     */
    constructor(o: Any?, i1: Int) : this(i1)

    companion object {
        // Integer division truncates toward zero: (7 + 5 - 2) / 4 gives 2, and a `num4` of zero
        // throws `ArithmeticException`.
        @JvmStatic
        fun divideOffset(num: Int, num2: Int, num3: Int, num4: Int): Int =
            (num + num2 - num3) / num4

        // Adds `num` to the map's hash, then scales by `num2`; for example, hash 3, `num` 1 and
        // `num2` 31 give 124. Int overflow wraps silently.
        @JvmStatic
        fun combineHash(map: Map<*, *>, num: Int, num2: Int): Int =
            ((map.hashCode() + num) * num2)

        // `num` goes straight into `GradientDrawable.shape`, so it must be one of the
        // `GradientDrawable` shape constants such as `RECTANGLE` or `OVAL`.
        @JvmStatic
        fun createShape(num: Int): GradientDrawable =
            GradientDrawable().apply { shape = num }

        // Converts the duration to milliseconds before calling `z4_2.a`, so 2 with
        // `TimeUnit.SECONDS` is passed as 2000.
        @JvmStatic
        fun withTimeout(s: String?, j: Long, timeUnit: TimeUnit): z4_2 =
            z4_2.a(s, timeUnit.toMillis(j))

        @JvmStatic
        fun settingsFor(setting: i): com.mbridge.msdk.setting.g {
            return setting.f(com.mbridge.msdk.foundation.controller.c.n().b())
        }

        // Mutates the caller's builder and returns its whole accumulated text, not just the
        // appended part; a null `str` is appended as "null".
        @JvmStatic
        fun appendNumber(num: Int, str: String?, sb: StringBuilder): String {
            sb.append(str)
            sb.append(num)
            return sb.toString()
        }

        // Appends the boolean's text, so ("on=", true) gives "on=true".
        @JvmStatic
        fun withFlag(str: String, z: Boolean): String =
            StringBuilder(str).append(z).toString()

        @JvmStatic
        fun appendFlagAndChar(sb: StringBuilder, z: Boolean, ch: Char): String {
            sb.append(z)
            sb.append(ch)
            return sb.toString()
        }

        // Returns the builder so callers can keep appending; any null piece appears as "null".
        @JvmStatic
        fun builderOf(str: String, str2: String?, str3: String?, str4: String?, str5: String?): StringBuilder =
            StringBuilder(str).append(str2).append(str3).append(str4).append(str5)

        // Pairs are appended in call order and null members are stored as given.
        @JvmStatic
        fun add(first: String?, second: String?, arrayList: ArrayList<Pair<String?, String?>>) {
            arrayList.add(Pair(first, second))
        }
    }

    /**
     * `o` must be a boxed `Long` or the cast throws `ClassCastException`. Kinds 14, 15 and 17 each
     * use their own check, and every other kind, including 6 from the secondary constructor, falls
     * back to `w41.c`.
     */
    override fun a(o: Any): Boolean {
        val l = o as Long
        return if (kind == 14) {
            d71.a(l)
        } else if (kind == 15) {
            dl1.a(l)
        } else if (kind == 17) {
            ml1.d(l)
        } else {
            w41.c(l)
        }
    }

    /**
     * Delegates to `fi1.a` for every kind.
     */
    override fun a(list: List<*>): Boolean {
        return fi1.a(list)
    }

    /**
     * Does nothing when `z` is false. When `z` is true, it builds a GET Graph request for
     * "/cloudbridge_settings" plus the SDK's path suffix, logs the request under the app-events
     * logging behaviour, then sends it with `d()`; the reply is handled by `SettingsCallback`.
     */
    override fun c(z: Boolean) {
        if (z) {
            val str = CloudBridgeSettings.tag
            val loggingBehavior: LoggingBehavior = LoggingBehavior.APP_EVENTS
            try {
                val callback = SettingsCallback()
                val pathSuffix = FacebookSdkCore.getGraphPathSuffix()
                val settingsPath = "/cloudbridge_settings"
                val graphRequest = GraphRequest(null, settingsPath + pathSuffix, null, HttpMethod.GET, callback, 32)
                r_2.c.c(loggingBehavior, str as String, " \n\nCreating Graph Request: \n=============\n%s\n\n ", graphRequest)
                graphRequest.d()
            } catch (e2: JSONException) {
                r_2.c.c(loggingBehavior, str as String, " \n\nGraph Request Exception: \n=============\n%s\n\n ", ErrorText.describe(e2))
            }
        }
    }

    /**
     * Accepts exactly two fixed four-code patterns in `c`..`c4`; in each pattern, the last code
     * may differ from its expected value only when `num` is 2. Because && binds tighter than ||,
     * each parenthesised relaxation applies only to its own pattern.
     */
    override fun evaluate(
        num: Int,
        c: Int,
        c2: Int,
        c3: Int,
        c4: Int
    ): Boolean {
        return c == 67 && c2 == 79 && c3 == 77 && (c4 == 77 || num == 2) || c == 77 && c2 == 76 && c3 == 76 && (c4 == 84 || num == 2)
    }

    /**
     * Always returns the same fixed message ending in "Gradient".
     */
    override fun get(): String {
        val str: String = "Gradient"

        return "ColorSource don't found. Can't create " + str
    }

    override fun onIterationFinished(obj: Any?, flags: EventFlags) {
        val listener = obj as PlayerListener
    }

    /**
     * Only kind 19 acts on its argument: it hands `m` on the `b0.c` listener an `n_2` built from
     * the "Player release timed out." error and the codes 2 and 1003. Every other branch only
     * casts, so a listener of the wrong type throws `ClassCastException`.
     */
    override fun invoke(builder: Any?) {
        if (kind == 6) {
            (builder as PlaybackListener).javaClass;
        } else if (kind == 7) {
            (builder as PlaybackListener).javaClass;
        } else if (kind == 19) {
            (builder as b0.c).m(
                n_2(
                    2,
                    g0("Player release timed out."),
                    1003
                )
            );
        } else {
            (builder as PlayerListener).javaClass;
        }
    }
}
