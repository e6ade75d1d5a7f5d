/*
 * A one-argument function whose branch is fixed by the Int given at construction. Each call casts
 * its argument to the type that branch expects and forwards it, so a wrong argument type fails
 * with a cast exception. Any selector other than 0 to 12 reaches the last branch.
 */
package androidx.room

import android.content.Context
import android.net.Uri
import androidx.sqlite.SQLiteStatement
import com.chartboost.sdk.impl.mk_2
import com.chartboost.sdk.impl.pa_2
import com.inmobi.media.di_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d
import yads.af1
import yads.ck1
import yads.i41
import yads.jo
import yads.k51
import yads.tf1
import yads.y62
import yads.z84

/** One-argument function whose body is selected by [b_4]. */
class n_2(@JvmField val b_4: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (b_4) {
            // Selectors 0 and 1 only check the argument's type, then return Unit.
            0 -> { p1 as SQLiteStatement; Unit }
            1 -> {
                p1 as d
                Unit
            }
            2 -> mk_2.b(p1 as Context)
            3 -> pa_2.a(p1 as String)
            4 -> com.chartboost.sdk.internal.clickthrough.b.a(p1 as Uri)
            5 -> af1.a(p1 as String)
            6 -> ck1.b(p1)
            7 -> i41.f(p1)
            8 -> jo.a(p1 as z84)
            9 -> k51.c(p1)
            10 -> tf1.a(p1)
            11 -> y62.a(p1 as MutableMap.MutableEntry<*, *>)
            12 -> {
                // A non-null value goes to a_2.f with '=', the key and value.toString(). A null
                // value returns the key alone, so ("k", null) yields "k".
                val (first, value) = p1 as Pair<*, *>
                val key = first as String?
                if (value != null) androidx.collection.a_2.f(
                    '=',
                    key,
                    value.toString()
                ) else key
            }

            else -> di_2.a(p1 as String?)
        }
    }
}
