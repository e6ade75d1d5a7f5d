/*
 * Sets schedule_requested_at to the stored timestamp on the work spec with the stored id, using
 * the SQLiteConnection passed in, and returns the connection's changed row count; the statement is
 * closed even when a step fails.
 */
package androidx.work.impl.model

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

class ScheduleRequestedAtUpdater(
  val scheduleRequestedAt: Long,
  val workSpecId: String,
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    val connection = p1 as SQLiteConnection
    val statement =
        connection.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?")
    try {
      statement.bindLong(index = 1, value = scheduleRequestedAt)
      statement.bindText(index = 2, value = workSpecId)
      statement.step()
      return getTotalChangedRows(connection)
    } finally {
      statement.close()
    }
  }
}
