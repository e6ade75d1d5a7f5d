/*
 * Pairs a captured object c with a selector b. Each call casts both c and the argument to the
 * types the chosen branch needs before forwarding them. Branch 1 does its own work: it looks up
 * the state of one work spec, by the id held in c, over the connection passed in. Any selector
 * other than 0 to 10 needs c to be an S5 and the argument a Throwable.
 */
package androidx.room

import android.content.Context
import android.view.View
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkTypeConverters
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Ff
import com.inmobi.media.Hd
import com.inmobi.media.S5
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.e
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.v1_2
import io.bidmachine.BidMachine
import app.signals.a_2
import yads.bq
import yads.dm2
import yads.sj1
import yads.u54
import yads.yj1
import yads.ym3
import yads.zp3

/** One-argument function bound to [c], whose body is selected by [b]. */
class o_2(@JvmField val c: Any?, @JvmField val b: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (b) {
            0 -> (c as RoomSQLiteQuery).bindTo(p1 as SQLiteStatement)
            1 -> {
                val id = c as String
                val connection = p1 as SQLiteConnection
                // The id in c is bound to the one placeholder at index 1, since SQLite parameters
                // start there.
                val statement = connection.prepare("SELECT state FROM workspec WHERE id=?")
                try {
                    statement.bindText(1, id)
                    var state: WorkInfo.State? = null
                    // Only the first row is read. No row, or a NULL state column, leaves the
                    // result null instead of mapping the stored value 0.
                    if (statement.step()) {
                        val stateValue: Int? = if (statement.isNull(0)) null else statement.getLong(0).toInt()
                        if (stateValue != null) {
                            state = WorkTypeConverters.intToState(stateValue)
                        }
                    }
                    state
                } finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws.
                    statement.close()
                }
            }

            2 -> {
                // A null adShowListener skips the call, but Unit is still returned.
                val error = p1 as d
                (c as v1_2).adShowListener?.a(e.a(error))
                Unit
            }

            3 -> {
                p1 as Double
                bq.a(c as View, p1)
            }

            4 -> dm2.a(c as dm2, p1 as ym3)
            5 -> {
                p1 as Boolean
                sj1.b(c as yj1, p1)
            }

            6 -> zp3.a(c as Context, p1 as u54)
            7 -> BidMachine.i(c as Boolean, p1 as a_2)
            8 -> {
                p1 as Int
                (c as _b).d(p1)
            }

            9 -> {
                p1 as Boolean
                Ff.a(c as Ff, p1)
            }

            10 -> Hd.h(c as Hd, p1 as InMobiNative)
            else -> S5.a(c as S5, p1 as Throwable)
        }
    }
}
