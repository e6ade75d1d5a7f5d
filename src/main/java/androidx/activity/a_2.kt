/*
 * Sends calls from several callback interfaces to helpers, and kind chooses among them where an
 * interface method has more than one target. It also reads system settings, chains a Tasks
 * continuation and rebuilds a p0_2.g from a Bundle. Untyped arguments are cast for each branch, so
 * a wrong runtime type throws ClassCastException. The companion object holds stateless helpers for
 * parcels, string building, vector paths, listener registration, layout rules and logging, and
 * most of them use !! on their object arguments.
 */
package androidx.activity

import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.provider.Settings
import android.widget.RelativeLayout
import androidx.arch.core.util.Function
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.j0
import ce.b
import com.applovin.impl.a3_2
import com.applovin.impl.j5_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.p0_2
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.ironsource.sdk.utils.Logger
import com.mbridge.msdk.foundation.tools.q0
import kotlin.jvm.internal.Intrinsics
import yads.a21
import yads.b45
import yads.cb1
import yads.hx0
import yads.i72
import yads.nf1
import yads.nh0
import yads.nu
import yads.o94
import yads.ou
import yads.r11
import yads.tf1
import yads.tz
import yads.vb1
import yads.wl1
import yads.z95
import zd.o_2

// One instance serves several callback interfaces; kind selects the behaviour.
public class a_2(@JvmField val kind: Int) : Continuation<Any?, Any?>, o_2.a_2,
        Function<Any?, Any?>, com.applovin.impl.sdk.m_2.d, Bundleable.Creator<Bundleable>,
        z95, nu, i72 {

    // The extra arguments are not stored.
    public constructor(source: b.a_2?) : this(8)

    public constructor(source: b.a_2?, extra: de.h_2?) : this(9)

    /**
     * Ignores kind and reads the named value from Settings.System through the given resolver.
     */
    public override fun a(resolver: ContentResolver?, name: String?): String? {
        return Settings.System.getString(resolver, name)
    }

    /**
     * Kind 11 sends the j5_2 to a3_2.t. Every other kind wraps the tz argument in a new nh0.
     */
    public override fun apply(o: Any?): Any? {
        return when (kind) {
            11 -> a3_2.t(o as j5_2?)
            else -> nh0(o as tz?)
        }
    }

    /**
     * Ignores kind. Bundle getters return null for absent keys, so a missing uri, string or nested
     * bundle leaves that builder field null.
     */
    public override fun fromBundle(bundle: Bundle): Bundleable {
        val builder: p0_2.g.a_2 = p0_2.g.a_2()
        builder.a = bundle.getParcelable<Uri>(p0_2.g.e)
        builder.b = bundle.getString(p0_2.g.f)
        builder.c = bundle.getBundle(p0_2.g.g)
        return p0_2.g(builder)
    }

    public override fun invoke(o: Any?) {
        val listener = o as b
        when (kind) {
            8 -> listener.javaClass
            else -> listener.javaClass
        }
    }

    /**
     * On success, the result is cast to d7.a_2 and its b() value is wrapped in an already
     * completed task. Otherwise the new task fails with the same exception.
     */
    public override fun then(task: Task<Any?>): Any? {
        return if (task.isSuccessful()) {
            Tasks.forResult(((task.getResult() as d7.a_2?)!!).b())
        } else {
            Tasks.forException<Any?>(task.getException()!!)
        }
    }

    /**
     * Kind 20 builds the ou through b45, and every other kind builds it through o94.
     */
    public override fun a(bundle: Bundle?): ou? {
        return when (kind) {
            20 -> b45.a(bundle)
            else -> o94.a(bundle)
        }
    }

    /**
     * Kinds 19, 22, 24 and 26 expect a Long, and the rest expect a Double. Kinds 24, 27 and 28
     * unbox the value, so a null argument throws NullPointerException there.
     */
    public override fun a(o: Any?): Boolean {
        return when (kind) {
            19 -> a21.f(o as Long?)
            21 -> cb1.c(o as Double?)
            22 -> hx0.a(o as Long?)
            24 -> nf1.b((o as Long).toLong())
            26 -> r11.a(o as Long?)
            27 -> tf1.a((o as Double).toDouble())
            28 -> vb1.a((o as Double).toDouble())
            else -> wl1.a(o as Double?)
        }
    }

    public companion object {

        @JvmStatic
        public fun readWrapper(parcel: Parcel?): IObjectWrapper? {
            // The binder is read before the parcel is recycled, and after this call the caller
            // must not use the parcel.
            val wrapper: IObjectWrapper? = IObjectWrapper.Stub.asInterface(parcel!!.readStrongBinder())
            parcel!!.recycle()
            return wrapper
        }

        @JvmStatic
        public fun appendInts(
            first: Int,
            second: Int,
            separator: String?,
            builder: StringBuilder?
        ): String {
            // Changes the caller's builder. For example, 3 and 4 with separator "x" append "3x4".
            return (((builder!!.append(first)).append(separator))
                .append(second)).toString()
        }

        @JvmStatic
        public fun concatIntString(value: Int, suffix: String?): String {
            // For example, 7 with "px" gives "7px", and a null suffix gives "7null".
            return value.toString() + suffix
        }

        @JvmStatic
        public fun concatStrings(
            value: String?,
            expression: String?,
            prefix: String?,
            suffix: String?
        ): String {
            // The value is only checked for null, with the expression text used in the exception
            // message. The result is built from prefix and suffix alone.
            Intrinsics.checkNotNullExpressionValue(value, expression)
            return (StringBuilder(prefix!!).append(suffix)).toString()
        }

        @JvmStatic
        public fun appendFloatChar(builder: StringBuilder?, x: Float, ch: Char): String {
            return (builder!!.append(x)).append(ch).toString()
        }

        @JvmStatic
        public fun appendIntChar(builder: StringBuilder?, i: Int, ch: Char): String {
            return (builder!!.append(i)).append(ch).toString()
        }

        @JvmStatic
        public fun closePathSegment(pathBuilder: PathBuilder?, x0: Float, y0: Float, y: Float) {
            // Draws to the absolute point, moves vertically by y, then closes back to the start of
            // the subpath. For example, (2, 3) with y = -3 closes from (2, 0).
            pathBuilder!!.lineTo(x0, y0)
            pathBuilder!!.verticalLineToRelative(y)
            pathBuilder!!.close()
        }

        @JvmStatic
        public fun addPlayerListener(
            player: SimpleBasePlayer?,
            future: com.google.common.util.concurrent.ListenableFuture<*>?,
            listener: ad.i?
        ) {
            // The listener runs once the future completes, on the executor that j0 builds from the
            // player.
            future!!.addListener(listener!!, j0(player!!))
        }

        @JvmStatic
        public fun dispatchPlayerState(obj: io.bidmachine.media3.common.n_2.a_2?, listener: re.j0?) {
            listener!!.e(io.bidmachine.media3.common.n_2(obj))
        }

        @JvmStatic
        public fun addRuleHash(
            classname: String?,
            firstCharIndex: Int,
            params: RelativeLayout.LayoutParams?,
            rule2: Int
        ) {
            // The anchor id is the hash of the class name from firstCharIndex onward. For example,
            // "a.Foo" with index 2 uses "Foo".hashCode(). An index past the end throws.
            params!!.addRule(rule2, classname!!.substring(firstCharIndex).hashCode())
        }

        @JvmStatic
        public fun logConcat(prefix: String?, suffix: String?, tag: String?) {
            // Logs the joined prefix and suffix under the given tag.
            q0.b(tag, (StringBuilder(prefix!!).append(suffix)).toString())
        }

        @JvmStatic
        public fun logInfo(
            prefix: String?,
            middle: String?,
            suffix: String?,
            tag: String?
        ) {
            Logger.i(tag, (StringBuilder(prefix!!).append(middle)).append(suffix).toString())
        }

        /**
         * Returns nothing, so the joined text is visible only through the caller's builder.
         */
        @JvmStatic
        public fun appendAll(
            first: String?,
            second: String?,
            builder: StringBuilder?,
            third: String?
        ) {
            (builder!!.append(first)).append(second).append(third)
        }
    }
}
