package androidx.work.impl.model

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import yads.ph1
import yads.vh1

/**
 * One-argument callback whose behaviour is chosen by [selector]; [first] and [second] are the captured values.
 */
class DispatchFunction1Pair(
    val selector: Int,
    val first: Any?, val second: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            // The cast is unchecked, so a map with other element types fails only when its entries
            // are used.
            @Suppress("UNCHECKED_CAST")
            val map = p1 as ArrayMap<String, MutableList<String>>
            (first as WorkSpecDao_Impl).b(second as SQLiteConnection, map)
            Unit
        }

        else -> {
            // p1 must be a boxed Long. Null or any other numeric type throws.
            val value = p1 as Long
            ph1.a(first as vh1, second as ph1, value)
        }
    }
}
