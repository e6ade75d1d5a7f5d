/*
 * Keeps the lowest Solution seen so far: each call builds a Solution from one possibility and
 * stores it in b when it compares lower than the current one.
 */
package androidx.room

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class c(
    @JvmField val b: Ref.ObjectRef<AmbiguousColumnResolver.Solution>
) : Function1<List<AmbiguousColumnResolver.ResultColumn>, Unit> {
    override fun invoke(possibility: List<AmbiguousColumnResolver.ResultColumn>) {
        val cost = AmbiguousColumnResolver.Solution.build(possibility)
        if (cost < b.element) {
            b.element = cost
        }
    }
}
