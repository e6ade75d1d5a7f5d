/*
 * Turns three captured values plus one call-time input into a single-argument function, with the
 * integer variant picking which static helper receives them. Each branch casts the captured values
 * and the input to the types its helper expects, so a variant paired with the wrong values fails
 * with a ClassCastException only when invoked.
 */
package androidx.work.impl.model

import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import com.chartboost.sdk.impl.yi_2
import kotlin.jvm.internal.Ref
import yads.a81
import yads.my1
import yads.qy1
import yads.t61

/** Single-argument function whose body is chosen by [variant]; [first], [second] and [third] are its captured values. */
class RawWorkInfoQueryFunction(
  @JvmField val first: Any?,
  @JvmField val second: Any?,
  @JvmField val third: Any?,
  @JvmField val variant: Int,
) : (Any?) -> Any? {

  override fun invoke(input: Any?): Any? {
    return when (variant) {
      0 -> {
        val dao = third as RawWorkInfoDao_Impl
        val _connection = input as SQLiteConnection
        val query = second as RoomRawQuery
        // The captured query and DAO are passed along with the connection supplied at call time.
        RawWorkInfoDao_Impl.b(first as String, query, dao, _connection)
      }
      1 -> {
        val callback = third as Function1<*, *>
        val error = input as Throwable?
        yi_2.a(first as yi_2, second as Ref.ObjectRef<*>, callback, error)
      }
      else -> {
        val source = second as my1
        val target = third as qy1
        t61.a(first as a81, source, target, input)
      }
    }
  }
}
