/*
 * Pairs a kind-switched adapter with static helpers for arithmetic, hashing, string building,
 * reflection and map filling. The class implements several callback and factory interfaces, and
 * `kind`, chosen at construction, decides which helper `a(Any)` calls and which listener type
 * `invoke` expects. The other overrides do not depend on `kind`: they rebuild a `TrackGroupHolder`
 * from a `Bundle`, apply a linear easing, and start `EventFeature` under `CrashGuard`. Only `kind`
 * is stored, so methods can be called in any order on a shared instance.
 */
package androidx.compose.animation

import analytics.PlaybackListener

import android.os.Bundle
import android.view.Display

import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator

import appevents.EventFeature

import com.android.client.Unity
import com.bytedance.sdk.openadsdk.sja.vd.qs
import com.facebook.internal.j_2
import com.google.android.exoplayer2.Bundleable
import com.google.common.collect.ImmutableList

import crashshield.CrashGuard

import events.AdSession2

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.impl.tj_2
import io.bidmachine.media3.common.n_2
import io.bidmachine.media3.exoplayer.h_2

import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

import messages.MessageSupplier

import playeranalytics.PlayerListener

import playerutil.BundleLists
import playerutil.ListenerRegistry

import source.TrackGroupHolder

import yads.c03
import yads.d71
import yads.dl1
import yads.gp0
import yads.hz1
import yads.i41
import yads.k21
import yads.kh3
import yads.ms1
import yads.mz1
import yads.nu
import yads.ou
import yads.se1
import yads.uz3
import yads.xj1
import yads.z95

/**
 * Shared implementation of many small callbacks; [kind] selects the behaviour
 * of the callbacks that have more than one variant.
 */
class InterpolatorAdapter(@JvmField val kind: Int) :
    Interpolator, AdSession2.Event, j_2.a_2, z95, mz1, ms1, c03, nu, FunctionWithThrowable<Any, Any?>,
    Bundleable.Creator<Bundleable>, ListenerRegistry.Event,
    MessageSupplier {

    /**
     * Both object arguments are dropped; only `kind` is kept.
     */
    constructor(kind: Int, o: Any?, o1: Any?) : this(kind)

    /**
     * The event context, format and holder are ignored and `kind` is fixed at 9.
     */
    constructor(eventContext: PlaybackListener.EventContext, format: n_2, holder: h_2) : this(9)

    /**
     * Fixes `kind` at 28, so `invoke` takes its final `PlayerListener` branch and `a(Any)` falls
     * through to `xj1.c`.
     */
    constructor(eventContext: PlayerListener.EventContext) : this(28)

    companion object {
        // Computes (f * f2 + f3) * f4; for example, (2 * 3 + 1) * 0.5 gives 3.5.
        @JvmStatic
        fun scaledSum(
            f: Float,
            f2: Float,
            f3: Float,
            f4: Float
        ): Float =
            (f * f2 + f3) * f4

        // `toULong` keeps the long's bit pattern unchanged, so a negative long still maps to the
        // Compose `Color` with those same bits before hashing.
        @JvmStatic
        fun colorHash(num: Int, num2: Int, color: Long): Int =
            ((Color(color.toULong()).hashCode() + num) * num2)

        // `Arrays.hashCode` returns 0 for a null array, so null bytes with `num` 5 and `num2` 31
        // give 155.
        @JvmStatic
        fun bytesHash(num: Int, num2: Int, bytes: ByteArray?): Int =
            ((Arrays.hashCode(bytes) + num) * num2)

        @JvmStatic
        fun createWithValue(s: String?): qs {
            val node = qs()
            node.vd(s)
            return node
        }

        // The pieces are joined in the order `str`, `num`, `str2`, `str3`: ("id", 7, "-", "x")
        // gives "id7-x".
        @JvmStatic
        fun joinWithNumber(num: Int, str: String, str2: String?, str3: String?): String =
            StringBuilder(str).append(num).append(str2).append(str3).toString()

        // Passes `it` and the throwable's message, which may be null, to `bcl.a`, then returns a
        // new builder seeded with `message`; the throwable itself is not rethrown.
        @JvmStatic
        fun handleSecondInt(ex: Throwable, bcl: com.mbridge.msdk.video.bt.component.a_2, it: Any?, message: String): StringBuilder {
            bcl.a(it, ex.message)
            return StringBuilder(message)
        }

        // Wraps the owner class, the two strings and the flags in a
        // `MutablePropertyReference1Impl`, then lets `Reflection` register it as a
        // `KMutableProperty1`.
        @JvmStatic
        fun mutablePropertyOf(
            c: Class<*>,
            str: String?,
            str2: String?,
            num: Int
        ): KMutableProperty1<*, *> =
            Reflection.mutableProperty1(MutablePropertyReference1Impl(c, str, str2, num))

        // `str` is written before `str2`, so when both keys are equal the map ends up holding
        // `num2`.
        @JvmStatic
        fun assign(num: Int, map: HashMap<String, Int>, str: String, num2: Int, str2: String) {
            map.put(str, num)
            map.put(str2, num2)
        }

        @JvmStatic
        fun appendLong(sb: StringBuilder, s: String?, l: Long, s1: String?) {
            sb.append(s)
            sb.append(l)
            sb.append(s1)
        }

        // Sends the builder's full accumulated text, not just `s`, as the message, with `s1` as
        // the first argument of `sendMessage`.
        @JvmStatic
        fun appendAndSend(sb: StringBuilder, s: String?, s1: String?) {
            sb.append(s)
            Unity.sendMessage(s1, sb.toString())
        }
    }

    /**
     * Decodes through `uz3.b` for every kind.
     */
    override fun a(bundle: Bundle): ou? = uz3.b(bundle)

    /**
     * `t` must be a `Display`, otherwise the cast throws.
     */
    override fun apply(t: Any): Any? {
        return tj_2.a(t as Display)
    }

    /**
     * Every branch only casts: kinds 7 to 9 expect a `PlaybackListener` and all others a
     * `PlayerListener`, and a mismatched listener throws `ClassCastException`.
     */
    override fun invoke(listener: Any?) {
        if (kind == 7) {
            (listener as PlaybackListener).javaClass;
        } else if (kind == 8) {
            (listener as PlaybackListener).javaClass;
        } else if (kind == 9) {
            (listener as PlaybackListener).javaClass;
        } else if (kind == 27) {
            (listener as PlayerListener).javaClass;
        } else {
            (listener as PlayerListener).javaClass;
        }
    }

    /**
     * `o` must be a boxed `Long`. Kinds 15 to 19 each map to their own check, and any other kind,
     * such as 9 or 28 from the secondary constructors, uses `xj1.c`.
     */
    override fun a(o: Any): Boolean {
        val l = o as Long
        if (kind == 15) {
            return d71.f(l)
        } else if (kind == 16) {
            return dl1.f(l)
        } else if (kind == 17) {
            return gp0.d(l)
        } else if (kind == 18) {
            return i41.c(l)
        } else if (kind == 19) {
            return k21.a(l)
        } else {
            return xj1.c(l)
        }
    }

    override fun a(list: List<*>): Boolean {
        return se1.a(list)
    }

    override fun b(): Array<hz1> =
        kh3.d()

    /**
     * A missing formats list becomes an empty `ImmutableList` and a missing id falls back to
     * `getString`'s default, so a bare `Bundle` still yields a `TrackGroupHolder`. Each stored
     * format `Bundle` is decoded through `j0.q0`.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        val parcelableArrayList: ArrayList<Bundle>? = bundle.getParcelableArrayList(TrackGroupHolder.formatsKey)
        val trackGroups: List<com.google.android.exoplayer2.j0> = if (parcelableArrayList == null) ImmutableList.of() else BundleLists.fromBundleList(com.google.android.exoplayer2.j0.q0, parcelableArrayList)
        val id: String = bundle.getString(TrackGroupHolder.idKey, "")
        // The list is spread into the holder's vararg parameter.
        return TrackGroupHolder(id, *trackGroups.toTypedArray())
    }

    override fun get(): String {
        val str: String = "Color"

        return "BackgroundSource don't found. Can't create " + str
    }

    /**
     * Runs only when `z` is true and `CrashGuard` has not blocked `EventFeature`. `enabled` is set
     * before `start()`, so the flag is already on while start runs, and any throwable from start
     * goes to `CrashGuard.handle` instead of propagating.
     */
    override fun c(z: Boolean) {
        if (z) {
            val instance = EventFeature.instance
            if (!CrashGuard.isBlocked(EventFeature::class.java)) {
                try {
                    EventFeature.enabled = true
                    EventFeature.instance.start()
                } catch (th: Throwable) {
                    CrashGuard.handle(EventFeature::class.java, th)
                }
            }
        }
    }

    /**
     * The "linear" easing is looked up on every call and evaluated in double precision, so its
     * output matches the input apart from rounding: 0.25 gives 0.25.
     */
    override fun getInterpolation(f: Float): Float {
        return Easing.getInterpolator("linear").get(f.toDouble()).toFloat()
    }
}
