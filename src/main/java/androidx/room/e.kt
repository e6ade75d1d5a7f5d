/*
 * Packs a target and a selector into a one-argument function, so a single class can serve many
 * callback sites. invoke casts c, and usually the argument, to the types the selector implies,
 * then returns the delegate's result or Unit. Branch 0 ignores its argument and returns the
 * Callable's result. A wrong pairing of selector and target only shows up as a ClassCastException
 * inside invoke.
 */
package androidx.room

import android.view.View
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.transition.TransitionValues
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Hd
import com.inmobi.media.Mj
import com.inmobi.media.Up
import com.inmobi.media.f3_2
import com.inmobi.media.rm
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.l1_2
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.services.core.di.UnityAdsModule
import java.util.Locale
import java.util.concurrent.Callable
import kotlin.jvm.functions.Function1
import yads.a81
import yads.bn1
import yads.t61
import yads.uz1
import yads.w55

// Invokes one of several bundled callbacks on c, selected by b.
class e(target: Any?, opcode: Int) : Function1<Any?, Any?> {

    /**
     * Any value outside 0..9 falls to the fallback branch.
     */
    @JvmField
    val b: Int = opcode

    @JvmField
    val c: Any? = target

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (b) {
            0 -> (c as Callable<*>).call()

            1 -> {
                // The argument is the database and c holds the Locale to apply to it; Unit is
                // returned so the branch still yields a value.
                val database = value as SupportSQLiteDatabase
                database.setLocale(c as Locale)
                Unit
            }

            2 -> {
                (c as l1_2).a("https://cdn-f.adsmoloco.com/moloco-cdn/advertising-policy.html")
                Unit
            }

            3 -> UnityAdsModule.b(c as DiagnosticEventRepository, value as Throwable)

            4 -> t61.a(c as a81, value as Boolean)

            5 -> uz1.b(c as TransitionValues, value as IntArray)

            6 -> w55.b(c as w55, value as bn1)

            7 -> Hd.f(c as Hd, value as InMobiNative)

            8 -> Up.b(c as View, value as Mj)

            9 -> rm.a(c as rm, value as f3_2)

            else -> {
                (c as Function1<Any?, Any?>).invoke(value)
                // The fallback runs the wrapped function only for its side effect, ignores its
                // result, and passes the original argument through unchanged.
                value
            }
        }
    }
}
