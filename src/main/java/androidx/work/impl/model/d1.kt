/*
 * Turns the captured string c into a database lookup. When b is 0, it reads the
 * schedule_requested_at of the workspec whose id is c through a raw SQLiteConnection. For any
 * other b, it asks the WorkDatabase for the work status entries tagged c and maps them to WorkInfo
 * objects.
 */
package androidx.work.impl.model

import androidx.sqlite.SQLiteConnection
import androidx.work.WorkInfo
import androidx.work.impl.WorkDatabase

/** Single-argument function whose behaviour is selected by [b], working on the captured string [c]. */
class d1(
    @JvmField val c: String,
    @JvmField val b: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (b) {
            0 -> {
                val _connection = value as SQLiteConnection
                val _stmt = _connection.prepare("SELECT schedule_requested_at FROM workspec WHERE id=?")
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, c)
                    // The result is null both when no row has id c and when the column holds NULL,
                    // so a caller cannot tell these two cases apart.
                    val _result: Long?
                    if (_stmt.step()) {
                        val _tmp: Long?
                        if (_stmt.isNull(0)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getLong(0)
                        }
                        _result = _tmp
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                val database = value as WorkDatabase
                // WORK_INFO_MAPPER turns the status rows returned by getWorkStatusPojoForTag into
                // a list of WorkInfo.
                val workInfos: List<WorkInfo> = WorkSpec.WORK_INFO_MAPPER.apply(database.workSpecDao().getWorkStatusPojoForTag(c))
                workInfos
            }
        }
    }
}
