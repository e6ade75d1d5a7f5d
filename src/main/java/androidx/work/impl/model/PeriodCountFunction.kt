package androidx.work.impl.model

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.impl.WorkDatabase

/** Single-argument function whose body is chosen by [variant]; [key] is a work spec id or a unique work name. */
class PeriodCountFunction(
  @JvmField val key: String,
  @JvmField val variant: Int,
) : (Any?) -> Any? {

  override fun invoke(input: Any?): Any? {
    return when (variant) {
      0 -> {
        val _connection = input as SQLiteConnection
        // Adds exactly one per call. An unknown id changes no row and raises no error, and nothing
        // is returned.
        val sql = "UPDATE workspec SET period_count=period_count+1 WHERE id=?"
        val _stmt: SQLiteStatement = _connection.prepare(sql)
        try {
          var _argIndex = 1
          _stmt.bindText(_argIndex, key)
          _stmt.step()
        } finally {
          _stmt.close()
        }
        Unit
      }
      else -> {
        val database = input as WorkDatabase
        // In this variant the key is a unique work name, not a spec id.
        WorkSpec.WORK_INFO_MAPPER.apply(database.workSpecDao().getWorkStatusPojoForName(key))
      }
    }
  }
}
