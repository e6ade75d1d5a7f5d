/*
 * Turns a target and a selector into a one-argument function; invoke casts c and, where it is
 * used, the argument as the selector requires. Branch 1 runs a query inline. Branches 3 and 4
 * ignore their argument. The rest forward to a delegate and return its result.
 */
package androidx.room

import android.text.Spanned
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Hd
import com.inmobi.media.X
import com.inmobi.media.df_2
import com.inmobi.media.l1_2
import com.inmobi.media.n1_2
import com.inmobi.media.uf_2
import com.ironsource.U3
import com.moloco.sdk.internal.publisher.e1
import io.bidmachine.BidMachine
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.functions.Function1
import yads.h72
import yads.j13
import yads.pl2
import yads.rf1
import yads.sk1
import yads.vf1
import yads.w90
import yads.y6_2
import yads.y91

// Invokes one of several bundled callbacks on c, selected by b.
class m_2(target: Any?, opcode: Int) : Function1<Any?, Any?> {

    /**
     * Any value outside 0..12 uses the final branch, with c an n1_2 and the argument an X.
     */
    @JvmField
    val b: Int = opcode

    @JvmField
    val c: Any? = target

    override fun invoke(value: Any?): Any? {
        return when (b) {
            // The stored binding lambda is wrapped in a RoomRawQuery with empty SQL only to get
            // its binding function. That function is then applied to the statement passed as the
            // argument.
            0 -> RoomRawQuery("", c as (SQLiteStatement) -> Unit).getBindingFunction()(value as SQLiteStatement)

            1 -> {
                val name = c as String
                val connection = value as SQLiteConnection
                // Selects the ids of work specs linked through workname.work_spec_id to the name
                // in c, keeping only those whose state is not 2, 3 or 5.
                val statement = connection.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)")
                val list: ArrayList<String>
                try {
                    statement.bindText(1, name)
                    list = ArrayList()
                    // Every row is read, so an unknown name yields an empty list rather than null.
                    while (statement.step()) {
                        list.add(statement.getText(0))
                    }
                } finally {
                    // The statement is closed whether or not binding or stepping throws. list is
                    // assigned only on success, so any exception propagates out of invoke.
                    statement.close()
                }
                list
            }

            2 -> U3.b(c as ConcurrentHashMap<*, *>, value as String)

            3 -> kotlin.time.b((c as e1).l.a())

            4 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.v(
                c as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.a_2
            )

            5 -> j13.b(c as ArrayList<*>, value as h72)

            6 -> pl2.a(c as pl2, value as w90)

            7 -> rf1.a(c as vf1, value as String)

            8 -> sk1.a(c as y91, value as Spanned)

            9 -> y6_2.a(c as Map.Entry<*, *>, value as nl.v)

            10 -> BidMachine.j(c as Boolean, value as vd.a_2)

            11 -> Hd.e(c as Hd, value as InMobiNative)

            12 -> df_2.a(c as uf_2, value as Short)

            else -> l1_2.a(c as n1_2, value as X)
        }
    }
}
