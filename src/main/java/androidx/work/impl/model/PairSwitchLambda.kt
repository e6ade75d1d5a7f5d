/*
 * Runs one of four single-argument callbacks chosen by kind, each using two captured values. Kind
 * 0 inserts the captured WorkName through the captured DAO, and the other kinds pass the first
 * value, the second value and the argument to a static helper.
 */
package androidx.work.impl.model

import androidx.sqlite.SQLiteConnection

import com.chartboost.sdk.impl.ib
import com.chartboost.sdk.impl.p1_2

import yads.aa1
import yads.h51
import yads.s51
import yads.sk1
import yads.u51
import yads.y91

/** Shared callback class; [kind] selects which of the bundled callbacks runs. */
class PairSwitchLambda(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? {
    val first = first
    val second = second
    when (kind) {
      0 -> {
        val connection = p1 as SQLiteConnection

        (first as WorkNameDao_Impl).insert(second as WorkName)
        return Unit
      }
      1 -> {
        // Branches 1 to 3 all pass the captured pair plus the argument, in that order, to a static
        // helper.
        val captured = second as p1_2
        val argument = p1 as ib
        return com.chartboost.sdk.impl.g0.a(first as com.chartboost.sdk.impl.g0, captured, argument)
      }
      2 -> {
        val captured = second as u51
        val argument = p1 as s51
        return h51.a(first as h51, captured, argument)
      }
      else -> {
        val captured = second as y91
        val argument = p1 as aa1
        return sk1.b(first as sk1, captured, argument)
      }
    }
  }
}
