/*
 * Single-argument callbacks selected by an integer. Selector 0 runs a DELETE on the passed SQLite
 * connection, and each other selector forwards the argument to one static helper.
 */
package androidx.work.impl.model

import androidx.sqlite.SQLiteConnection
import com.chartboost.sdk.impl.hd_2
import com.chartboost.sdk.impl.j2_2
import com.chartboost.sdk.impl.pb_2
import com.chartboost.sdk.impl.rb_2
import com.inmobi.media.Ej
import com.inmobi.media.Mj
import yads.be5
import yads.bh1
import yads.cx2
import yads.eg1
import yads.is3
import yads.kp0
import yads.pk1
import yads.r41

/**
 * One-argument callback whose behaviour is chosen by [selector].
 */
class PruneFunction1(
    val selector: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            val connection = p1 as SQLiteConnection
            // Removes workspec rows in states 2, 3 or 5 unless a dependency lists them as a
            // prerequisite of a row outside those states. For example, A in state 2 blocking B in
            // state 1 is kept, and it is deleted once B also reaches one of those states.
            val statement = connection.prepare("DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))")
            try {
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
        1 -> hd_2.a(p1 as j2_2)
        2 -> rb_2.a(p1 as pb_2)
        3 -> bh1.a(p1)
        4 -> cx2.b(p1)
        5 -> eg1.c(p1)
        6 -> is3.a(p1 as be5)
        7 -> kp0.a(p1 as String)
        8 -> pk1.a(p1 as String)
        9 -> r41.f(p1)
        else -> Ej.c(p1 as Mj)
    }
}
