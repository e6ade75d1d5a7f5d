/*
 * Picks one of four actions by kind. Kind 0 writes a new state to the workspec row with the given
 * id and returns how many rows that changed. The other kinds pass the stored values and the
 * argument to hg_2.a or t61.a, or remove a pending callback.
 */
package androidx.work.impl.model

import android.view.View
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.work.WorkInfo
import com.chartboost.sdk.impl.hg_2
import com.chartboost.sdk.impl.hl_2
import com.chartboost.sdk.impl.id_2
import kotlin.Unit
import kotlin.jvm.internal.Ref
import yads.a81
import yads.cr
import yads.t61

/**
 * The field names fit kind 0 only; the other kinds cast state and workSpecId to unrelated types.
 */
class x0_2(@JvmField val kind: Int, @JvmField val state: Any?, @JvmField val workSpecId: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val _p1 = p1 as SQLiteConnection
            val _sql = "UPDATE workspec SET state=? WHERE id=?"
            val _stmt = _p1.prepare(_sql)
            try {
                val _argIndex = 1
                _stmt.bindLong(_argIndex, WorkTypeConverters.stateToInt((state as WorkInfo.State)).toLong())
                val _argIndex_1 = 2
                _stmt.bindText(_argIndex_1, (workSpecId as String))
                _stmt.step()
                val _result: Int
                // getTotalChangedRows reads the change count of the update just run, so an unknown
                // id gives 0.
                _result = getTotalChangedRows(_p1)
                _result
            } finally {
                _stmt.close()
            }
        }
        1 -> {
            val _p1 = p1 as View
            hg_2.a(state as id_2, (workSpecId as hl_2), _p1)
        }
        2 -> {
            val _p1 = workSpecId as a81
            val _p2 = p1 as cr
            t61.a((state as Ref.ObjectRef<*>), _p1, _p2)
        }
        else -> {
            (state as yk.d).d_3.removeCallbacks((workSpecId as androidx.activity.k_2))
            Unit
        }
    }
}
