/*
 * Clears the scheduling override of one work spec by writing the largest Long value into
 * next_schedule_time_override. It does so only when next_schedule_time_override_generation equals
 * the given generation; rows with another generation are left as they are.
 */
package androidx.work.impl.model

import androidx.sqlite.SQLiteConnection
import kotlin.Unit

class y(@JvmField val workSpecId: String, @JvmField val generation: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val _p1 = p1 as SQLiteConnection
        val _sql = "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)"
        val _stmt = _p1.prepare(_sql)
        try {
            val _argIndex = 1
            _stmt.bindText(_argIndex, workSpecId)
            val _argIndex_1 = 2
            val _tmpGeneration: Long
            _tmpGeneration = generation.toLong()
            _stmt.bindLong(_argIndex_1, _tmpGeneration)
            _stmt.step()
        } finally {
            _stmt.close()
        }
        return Unit
    }
}
