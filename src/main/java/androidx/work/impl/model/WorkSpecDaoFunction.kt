/*
 * Wraps one captured value and a call-time input in a single-argument function whose variant
 * chooses the body. Variant 0 resets a work spec's run attempt count to zero and returns the
 * changed-row count. Variant 1 looks up a WorkInfo by UUID. Variant 2 passes a boolean to two
 * objects reached from the captured value. The remaining variants delegate to static helpers.
 */
package androidx.work.impl.model

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.impl.WorkDatabase
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.j1
import java.util.UUID
import yads.dm2
import yads.dp0
import yads.jm3
import yads.m54
import yads.o15
import yads.ql2
import yads.xo0

/** Single-argument function whose body is chosen by [variant]; [value] is its captured value. */
class WorkSpecDaoFunction(
  @JvmField val value: Any?,
  @JvmField val variant: Int,
) : (Any?) -> Any? {

  override fun invoke(input: Any?): Any? {
    return when (variant) {
      0 -> {
        val id = value as String
        val _connection = input as SQLiteConnection
        val sql = "UPDATE workspec SET run_attempt_count=0 WHERE id=?"
        val _stmt: SQLiteStatement = _connection.prepare(sql)
        try {
          var _argIndex = 1
          _stmt.bindText(_argIndex, id)
          _stmt.step()
          val _result: Int
          // The count is read from the connection after step, so it reflects this update only when
          // nothing else writes on the connection in between.
          _result = getTotalChangedRows(_connection)
          return _result
        } finally {
          _stmt.close()
        }
      }
      1 -> {
        val database = input as WorkDatabase
        val dao = database.workSpecDao()
        val id = (value as UUID).toString()
        // The UUID is compared as its string form, matching how ids are stored.
        val workStatusPojoForId = dao.getWorkStatusPojoForId(id)
        // Yields null when no spec has this id, because toWorkInfo runs only on a non-null pojo.
        workStatusPojoForId?.toWorkInfo()
      }
      2 -> {
        val flag = input as Boolean
        val renderer = value as j1
        val linearFlow = (renderer.b_4 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h_2).E
        linearFlow.i(null, flag)
        val composeFlow = renderer.j
        composeFlow.i(null, flag)
        Unit
      }
      3 -> com.chartboost.sdk.impl.w0_2.a(value as com.chartboost.sdk.impl.w0_2, input as String?)
      4 -> dm2.a(value as dm2, input as jm3?)
      5 -> {
        // The input must be a non-null Long; a null input fails the cast.
        val longValue = input as Long
        o15.a(value as o15, longValue)
      }
      6 -> ql2.a(value as ql2, input as m54?)
      else -> xo0.a(value as kotlin.collections.k_2, input as dp0?)
    }
  }
}
