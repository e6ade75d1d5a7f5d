/*
 * Compares two values by one of four rules picked by type: 0 orders Ints with -1 before all
 * others, 1 defers to dl0.a, 2 compares a_2.c, and any other type compares d.b.
 */
package androidx.media3.exoplayer.trackselection

import java.util.Comparator
import q2.a_2
import xf.d
import yads.dl0

class SelectionComparator(val type: Int) : Comparator<Any?> {
    override fun compare(o: Any?, o1: Any?): Int {
        return when (type) {
            0 -> {
                val left = o as Int
                val right = o1 as Int

                // -1 sorts before every other value
                if (left == -1) {
                    if (right == -1) 0 else -1
                } else if (right != -1) {
                    left - right
                } else {
                    1
                }
            }

            1 -> {
                val left = o as Int?
                val right = o1 as Int?
                dl0.a(left, right)
            }

            2 -> {
                val a = o as a_2
                val b = o1 as a_2
                val la = a.c
                // A null a.c always gives -1; otherwise b.c is compared with a.c, which reverses
                // the order, and a null b.c gives 1.
                if (la == null) -1 else b.c?.compareTo(la) ?: 1
            }

            else -> {
                val d1 = o as d
                val d2 = o1 as d
                d1.b.compareTo(d2.b)
            }
        }
    }
}
