/*
 * Combines helpers for Compose node setup, path building and string assembly with a kind-switched
 * adapter that implements many single-method interfaces. `kind`, set at construction, decides
 * which decoder `a(Bundle)` calls, which numeric check and boxed type `a(Any)` uses, and what
 * `apply` converts; the other overrides ignore it. The largest method rebuilds a `q0` from a
 * `Bundle` key by key, reading optional int and boolean fields only when their keys are present.
 * The file-level suppressions let the code compile references to members that Kotlin would
 * otherwise reject as invisible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package androidx.compose.animation

import android.content.ContentResolver
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.SurfaceView
import android.view.View

import androidx.arch.core.util.Function
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ViewConfiguration
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.DebugViewProvider
import androidx.media3.extractor.metadata.id3.Id3Decoder

import analytics.PlaybackListener

import com.applovin.impl.a3_2
import com.applovin.impl.j5_2
import com.applovin.impl.sdk.m_2
import com.applovin.mediation.MaxAdFormat
import com.bytedance.sdk.component.adexpress.dynamic.qsp.tsf
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Rating
import com.google.android.exoplayer2.q0

import crashjson.ReportJson
import crashreports.CrashReport

import events.AdSession2

import io.appmetrica.analytics.impl.Dn
import io.appmetrica.analytics.impl.Pk

import java.nio.charset.Charset

import mediaevents.EventDetails

import transform.ValueTransformer

import yads.a45
import yads.b52
import yads.cb1
import yads.f15
import yads.fi1
import yads.ig1
import yads.ml1
import yads.nu
import yads.ou
import yads.r11
import yads.tf1
import yads.vb1
import yads.w41
import yads.wp0
import yads.yd2
import yads.z95

/**
 * Shared implementation of many small callbacks; [kind] selects the behaviour
 * of the callbacks that have more than one variant.
 */
class TypeSwitchAdapter(@JvmField val kind: Int) :
    DebugViewProvider, Id3Decoder.FramePredicate, AdSession2.Event, Function<Any, Any>, m_2.d,
    Bundleable.Creator<Bundleable>, ValueTransformer, OnApplyWindowInsetsListener,
    nu, z95, Dn {

    /**
     * The details argument is dropped and `kind` is fixed at 7.
     */
    constructor(eventContext: PlaybackListener.EventContext, details: EventDetails) : this(7)

    /**
     * All arguments other than the type are dropped and `kind` is fixed at 6.
     */
    constructor(eventContext: PlaybackListener.EventContext, s: String?, l: Long, l1: Long) : this(6)

    companion object {
        // Adds `i1` to the length of `i`'s decimal text, minus sign included: `accept(-120, 5)`
        // gives 4 + 5 = 9.
        @JvmStatic
        fun accept(i: Int, i1: Int): Int =
            i.toString().length + i1

        // Runs three steps in order on three separately passed composers: it writes the
        // configuration into the node through the `SetViewConfiguration` setter on `composer`,
        // enables reusing on `composer1`, then wraps `composer2` in a `SkippableUpdater`.
        @JvmStatic
        fun setViewConfiguration(
            companion: ComposeUiNode.Companion,
            composer: Composer,
            configuration: ViewConfiguration,
            composer1: Composer,
            composer2: Composer
        ): SkippableUpdater<ComposeUiNode> {
            Updater<ComposeUiNode>(composer).set(configuration, companion.SetViewConfiguration)
            composer1.enableReusing()
            return SkippableUpdater(composer2)
        }

        // Appends `s`, `s1` and `s2` after whatever `sb` already holds, and returns the whole
        // text.
        @JvmStatic
        fun append(s: String?, s1: String?, sb: StringBuilder, s2: String?): String {
            sb.append(s)
            sb.append(s1)
            sb.append(s2)
            return sb.toString()
        }

        @JvmStatic
        fun newBuilder(s: String?): StringBuilder =
            StringBuilder().append(s)

        // The relative reflective curve is added before `close`, so the closing segment starts
        // where the curve ends. The returned list holds every node the builder has accumulated,
        // not just the two new ones.
        @JvmStatic
        fun closeReflectiveCurve(builder: PathBuilder, f: Float, f1: Float, f2: Float, f3: Float): List<PathNode> {
            builder.reflectiveCurveToRelative(f, f1, f2, f3)
            builder.close()
            return builder.nodes
        }

        // Writes the format's label, then `s`, into the caller's builder.
        @JvmStatic
        fun appendFormatLabel(format: MaxAdFormat, sb: StringBuilder, s: String?) {
            sb.append(format.label)
            sb.append(s)
        }

        // `TextUtils.equals` treats two nulls as equal, so a null `value` matches a node whose
        // `vd()` is null.
        @JvmStatic
        fun matchesValue(node: tsf, value: String?): Boolean =
            TextUtils.equals(node.oo().vd(), value)
    }

    /**
     * Returns null when no secure setting exists under `str`.
     */
    override fun a(
        contentResolver: ContentResolver,
        str: String
    ): String? = Settings.Secure.getString(contentResolver, str)

    /**
     * Kind 8 converts a `j5_2` through `a3_2.v`. Every other kind treats `t` as a `CrashReport`
     * and returns its encoded JSON as UTF-8 bytes.
     */
    override fun apply(t: Any): Any {
        if (kind == 8) {
            return a3_2.v(t as j5_2)
        } else {
            val report = t as CrashReport
            com.google.firebase.crashlytics.internal.send.a_2.b.javaClass
            return ReportJson.encoder.encode(report).toByteArray(Charset.forName("UTF-8"))
        }
    }

    /**
     * Rejects every frame, whatever codes are passed.
     */
    override fun evaluate(
        num: Int,
        c: Int,
        c2: Int,
        c3: Int,
        c4: Int
    ): Boolean {
        return false
    }

    /**
     * Char-sequence fields are copied unconditionally, because `getCharSequence` returns null for
     * absent keys. Int and boolean fields are read only under `containsKey`, since `getInt` and
     * `getBoolean` would return 0 or false and make an absent value look set.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        val builder = q0.a_2()
        builder.a = bundle.getCharSequence(q0.K)
        builder.b = bundle.getCharSequence(q0.L)
        builder.c = bundle.getCharSequence(q0.M)
        builder.d = bundle.getCharSequence(q0.N)
        builder.e = bundle.getCharSequence(q0.O)
        builder.f = bundle.getCharSequence(q0.P)
        builder.g = bundle.getCharSequence(q0.Q)
        val byteArray = bundle.getByteArray(q0.T)
        val key: String = q0.m0
        // A missing int under `m0` becomes null rather than 0.
        val valueOf: Int? = if (bundle.containsKey(key)) bundle.getInt(key) else null
        // The byte array is cloned, so later writes to the array held by the `Bundle` do not reach
        // the built object; a missing array stays null.
        val clone = byteArray?.clone()
        builder.j = clone
        builder.k = valueOf
        builder.l = bundle.getParcelable<Uri>(q0.U)
        builder.x = bundle.getCharSequence(q0.f0)
        builder.y = bundle.getCharSequence(q0.g0)
        builder.z = bundle.getCharSequence(q0.h0)
        builder.C = bundle.getCharSequence(q0.k0)
        builder.D = bundle.getCharSequence(q0.l0_2)
        builder.E = bundle.getCharSequence(q0.n0)
        builder.G = bundle.getBundle(q0.q0)
        // Each nested rating is decoded through `Rating.CREATOR` only when its key exists and the
        // stored `Bundle` is non-null; otherwise `h` or `i` keeps the builder's default.
        if (bundle.containsKey(q0.R)) {
            val bundle2 = bundle.getBundle(q0.R)
            if (bundle2 != null) {
                builder.h = Rating.CREATOR.fromBundle(bundle2)
            }
        }
        if (bundle.containsKey(q0.S)) {
            val bundle3 = bundle.getBundle(q0.S)
            if (bundle3 != null) {
                builder.i = Rating.CREATOR.fromBundle(bundle3)
            }
        }
        if (bundle.containsKey(q0.V)) {
            builder.m = bundle.getInt(q0.V)
        }
        if (bundle.containsKey(q0.W)) {
            builder.n = bundle.getInt(q0.W)
        }
        if (bundle.containsKey(q0.X)) {
            builder.o = bundle.getInt(q0.X)
        }
        if (bundle.containsKey(q0.p0)) {
            builder.p = bundle.getBoolean(q0.p0)
        }
        if (bundle.containsKey(q0.Y)) {
            builder.q = bundle.getBoolean(q0.Y)
        }
        if (bundle.containsKey(q0.Z)) {
            builder.r = bundle.getInt(q0.Z)
        }
        if (bundle.containsKey(q0.a0)) {
            builder.s = bundle.getInt(q0.a0)
        }
        if (bundle.containsKey(q0.b0)) {
            builder.t = bundle.getInt(q0.b0)
        }
        if (bundle.containsKey(q0.c0)) {
            builder.u = bundle.getInt(q0.c0)
        }
        if (bundle.containsKey(q0.d0)) {
            builder.v = bundle.getInt(q0.d0)
        }
        if (bundle.containsKey(q0.e0)) {
            builder.w = bundle.getInt(q0.e0)
        }
        if (bundle.containsKey(q0.i0)) {
            builder.A = bundle.getInt(q0.i0)
        }
        if (bundle.containsKey(q0.j0)) {
            builder.B = bundle.getInt(q0.j0)
        }
        if (bundle.containsKey(q0.o0)) {
            builder.F = bundle.getInt(q0.o0)
        }

        return q0(builder)
    }

    override fun getDebugPreviewSurfaceView(i: Int, i2: Int): SurfaceView? {
        return null
    }

    /**
     * Both branches cast to `PlaybackListener`, so any other argument type throws
     * `ClassCastException`.
     */
    override fun invoke(listener: Any?) {
        if (kind == 6) {
            (listener as PlaybackListener).javaClass
        } else {
            (listener as PlaybackListener).javaClass
        }
    }

    /**
     * Pads the view by the display-cutout insets only, not the system bars, and replaces any
     * earlier padding. The insets are returned unconsumed, so they remain available for further
     * dispatch.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.displayCutout())

        v.setPadding(
            systemBarsInsets.left,
            systemBarsInsets.top,
            systemBarsInsets.right,
            systemBarsInsets.bottom
        )

        return insets
    }

    /**
     * Kinds 16, 17 and 19 each have their own decoder, and every other kind, 18 included, uses
     * `yd2.b`.
     */
    override fun a(bundle: Bundle): ou? {
        if (kind == 16) {
            return a45.a(bundle)
        } else if (kind == 17) {
            return b52.a(bundle)
        } else if (kind == 19) {
            return f15.a(bundle)
        } else {
            return yd2.b(bundle)
        }
    }

    override fun a(db: SQLiteDatabase): Boolean {
        return Pk.a(db)
    }

    /**
     * `kind` decides both the check and the boxed type that `t` must be. Kinds 18, 20, 21 and 26
     * need a `Double`, while 22 to 25 and any other kind need a `Long`; a mismatched box throws
     * `ClassCastException`.
     */
    override fun a(t: Any): Boolean {
        if (kind == 18) {
            return cb1.d((t as Double).toDouble())
        } else if (kind == 20) {
            return fi1.a((t as Double).toDouble())
        } else if (kind == 21) {
            return ig1.a((t as Double).toDouble())
        } else if (kind == 22) {
            return ml1.a((t as Long).toLong())
        } else if (kind == 23) {
            return r11.b((t as Long).toLong())
        } else if (kind == 24) {
            return tf1.a((t as Long).toLong())
        } else if (kind == 25) {
            return vb1.a((t as Long).toLong())
        } else if (kind == 26) {
            return w41.a((t as Double).toDouble())
        } else {
            return wp0.a((t as Long).toLong())
        }
    }
}
