/*
 * A stateless one-argument function with a branch for each value of b. Branch 0 reads integer ids
 * from a statement, and branch 1 configures a JsonBuilder, which the u factory's selector 4 uses.
 * Branch 2 only checks its argument's type. Any selector other than 0 to 14 reaches the last
 * branch.
 */
package androidx.room

import android.content.Context
import androidx.sqlite.SQLiteStatement
import com.chartboost.sdk.impl.jk_2
import com.chartboost.sdk.impl.ob_2
import com.chartboost.sdk.impl.rb_2
import com.inmobi.media.Qa
import com.inmobi.media.Ta
import javax.net.ssl.HttpsURLConnection
import kotlin.collections.t0
import kotlinx.serialization.json.JsonBuilder
import yads.cb1
import yads.d71
import yads.dl1
import yads.fi1
import yads.ml1
import yads.rz0
import yads.tf1
import yads.vb1
import yads.w41
import yads.zy3

/** One-argument function whose body is selected by [b]. */
class v(@JvmField val b: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (b) {
            0 -> {
                val statement = p1 as SQLiteStatement
                // Collects the integer in the first column of every row.
                val ids = dk.j_2<Int>()
                while (statement.step()) {
                    // Long.toInt keeps the low 32 bits, so 4294967297 becomes 1. A result with no
                    // rows gives t0.a an empty list.
                    ids.add(statement.getLong(0).toInt())
                }
                t0.a(ids)
            }

            1 -> {
                val builder = p1 as JsonBuilder
                builder.isLenient = true
                // Lenient parsing accepts relaxed JSON such as unquoted strings. ignoreUnknownKeys
                // skips properties the target class lacks instead of throwing.
                builder.ignoreUnknownKeys = true
                Unit
            }

            2 -> {
                p1 as HttpsURLConnection
                Unit
            }

            3 -> jk_2.c(p1 as Context)
            4 -> rb_2.i(p1 as ob_2)
            5 -> cb1.a(p1)
            6 -> d71.e(p1)
            7 -> dl1.e(p1)
            8 -> fi1.a(p1)
            9 -> ml1.b(p1)
            10 -> rz0.g(p1)
            11 -> tf1.c(p1)
            12 -> vb1.d(p1)
            13 -> w41.b(p1)
            14 -> zy3.c(p1)
            else -> Ta.a(p1 as Qa)
        }
    }
}
