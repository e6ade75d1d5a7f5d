/*
 * Sets stop_reason on the workspec row whose id matches workSpecId. When no row matches, nothing
 * changes, and the call returns Unit either way.
 */
package androidx.work.impl.model

import androidx.sqlite.SQLiteConnection
import kotlin.Unit

class w(@JvmField val stopReason: Int, @JvmField val workSpecId: String) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val _p1 = p1 as SQLiteConnection
        val _sql = "UPDATE workspec SET stop_reason=? WHERE id=?"
        val _stmt = _p1.prepare(_sql)
        val _tmpStopReason: Long
        _tmpStopReason = stopReason.toLong()
        try {
            val _argIndex = 1
            _stmt.bindLong(_argIndex, _tmpStopReason)
            val _argIndex_1 = 2
            _stmt.bindText(_argIndex_1, workSpecId)
            // One step runs the update; the statement is closed in finally even if binding or
            // stepping throws.
            _stmt.step()
        } finally {
            _stmt.close()
        }
        return Unit
    }
}
