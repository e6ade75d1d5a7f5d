/*
 * Wraps the string c as a one-argument function. When b is 0, value must be a SQLiteConnection,
 * and the function returns whether no prerequisite of work spec c is in a state other than 2. For
 * any other b, it passes c and value, cast to BidPayload, to BidMachine.o.
 */
package androidx.work.impl.model

import androidx.sqlite.SQLiteConnection
import bidding.BidPayload
import io.bidmachine.BidMachine

/** Single-argument function whose behaviour is selected by [b], working on the captured string [c]. */
class d(
    @JvmField val c: String,
    @JvmField val b: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (b) {
            0 -> {
                val _connection = value as SQLiteConnection
                // COUNT(*)=0 gives 1 when no dependency row matches and 0 otherwise. For example,
                // prerequisites with states 2 and 0 give a count of 1, so the column is 0 and the
                // result is false.
                val _stmt = _connection.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)")
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, c)
                    val _result: Boolean
                    // An aggregate query returns one row here, so the else branch only acts as a
                    // fallback that yields false.
                    if (_stmt.step()) {
                        val _tmp: Int
                        _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp != 0
                    } else {
                        _result = false
                    }
                    _result
                } finally {
                    // The statement is closed even if binding or stepping throws.
                    _stmt.close()
                }
            }
            else -> BidMachine.o(c, value as BidPayload)
        }
    }
}
