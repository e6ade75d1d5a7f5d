/*
 * Adapts a numbered call choice into a two-argument function, casting both arguments to the types
 * that the selected branch needs.
 */
package app.callbacks2

import android.view.ViewGroup
import com.chartboost.sdk.impl.w9
import com.chartboost.sdk.impl.y9
import text.TextMatch

/** Two-argument function; [kind] selects which call handles the arguments. */
class BinaryDispatchFunction(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(
        first: Any?,
        second: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                return w9.a(
                    first as y9,
                    second as ViewGroup,
                )
            }
            1 -> {
                // Uses equals-based ==, so two nulls compare true and no cast is made.
                return first == second
            }
            else -> {
                val m = first as TextMatch
                // second must be a non-null Int, because a null fails this cast.
                val index = second as Int
                return m.input[index]
            }
        }
    }
}
