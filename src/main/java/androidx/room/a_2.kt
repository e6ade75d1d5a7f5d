/*
 * For a candidate column range start until end, looks up each name of b among the given result
 * columns. When every name is found, their indices are recorded in b's order as a Match in bucket
 * d of c.
 */
package androidx.room

import androidx.room.AmbiguousColumnResolver.Match
import androidx.room.AmbiguousColumnResolver.ResultColumn
import qk.n_2

class a_2(
    @JvmField val b: Array<String>,
    @JvmField val c: ArrayList<MutableList<Match>>,
    @JvmField val d: Int
) : n_2<Int, Int, List<ResultColumn>, Unit> {
    override fun invoke(start: Int, end: Int, columns: List<ResultColumn>) {
        val sortedMatches = ArrayList<Int>(b.size)
        for (mergedCol in b) {
            val target = columns.firstOrNull {
                it.name == mergedCol
            } ?: return
            sortedMatches.add(target.index)
        }
        c[d].add(Match(start until end, sortedMatches))
    }
}
