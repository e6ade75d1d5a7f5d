/*
 * Packs ten callbacks into one class keyed by b, each using the captured c. Case 0 lists the
 * prerequisite ids of work spec c from the dependency table. Cases 1 to 8 cast c and value to the
 * types their helper takes and return its result. Any other b returns the element name at index
 * value from a SerialDescriptor. A mismatched type for c or value throws ClassCastException.
 */
package androidx.work.impl.model

import androidx.sqlite.SQLiteConnection
import com.chartboost.sdk.impl.oh_2
import com.chartboost.sdk.impl.ok_2
import com.chartboost.sdk.impl.t6_2
import com.chartboost.sdk.impl.u7_2
import com.unity3d.ads.core.domain.events.AdRevenueObserver
import handlers.ValueReceiver
import kotlinx.serialization.descriptors.SerialDescriptor
import yads.g62
import yads.hq0
import yads.j60
import yads.jl2
import yads.kp4
import yads.ul2
import yads.w55

/** Single-argument function whose behaviour is selected by [b], working on the captured value [c]. */
class e(
    @JvmField val c: Any?,
    @JvmField val b: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (b) {
            0 -> {
                val workSpecId = c as String
                val _connection = value as SQLiteConnection
                val _stmt = _connection.prepare("SELECT prerequisite_id FROM dependency WHERE work_spec_id=?")
                try {
                    val _argIndex = 1
                    _stmt.bindText(_argIndex, workSpecId)
                    // Collects each prerequisite_id in the order the query returns them. A work
                    // spec with no dependencies yields an empty list, not null.
                    val _result: MutableList<String> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: String
                        _item = _stmt.getText(0)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            1 -> AdRevenueObserver.a(c as AdRevenueObserver, value as Throwable)
            2 -> oh_2.a(c as LinkedHashMap<Any?, Any?>, value as MatchResult)
            3 -> u7_2.b(c as t6_2, value as ok_2.a_2)
            4 -> hq0.b(c as ValueReceiver, value)
            5 -> jl2.b(c as jl2, value as g62)
            6 -> kp4.a(c as kp4, value as Throwable)
            7 -> ul2.a(c as ul2, value as j60)
            8 -> {
                // value must arrive as a boxed Boolean before w55.a receives it.
                val booleanValue = value as Boolean
                w55.a(c as w55, booleanValue)
            }
            else -> {
                // value is used as an element index into the descriptor, so it must lie within the
                // descriptor's element count.
                val intValue = value as Int
                (c as SerialDescriptor).getElementName(intValue)
            }
        }
    }
}
