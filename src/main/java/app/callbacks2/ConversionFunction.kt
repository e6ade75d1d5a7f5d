/*
 * Maps one value to a result through a fixed table of static calls, where kind picks the entry.
 */
package app.callbacks2

import com.chartboost.sdk.impl.ji_2
import com.chartboost.sdk.impl.ob_2
import com.chartboost.sdk.impl.rb_2
import com.inmobi.media.E6
import yads.d71
import yads.dl1
import yads.k61
import yads.rz0
import yads.tf1
import yads.uh1
import yads.vb1
import yads.w41
import yads.xf1

/** Single-argument function; [kind] selects which call handles the value. */
class ConversionFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> ji_2.a(value as String)
            1 -> rb_2.h(value as ob_2)
            // Kinds 2, 3, 5 to 9 pass value uncast, so any type reaches the callee.
            2 -> d71.d(value)
            3 -> dl1.d(value)
            4 -> k61.a(value as String)
            5 -> rz0.f(value)
            6 -> tf1.b(value)
            7 -> uh1.b(value)
            8 -> vb1.c(value)
            9 -> w41.a(value)
            10 -> xf1.a(value as String)
            // Turns any CharSequence, such as a StringBuilder, into a String.
            11 -> (value as CharSequence).toString()
            else -> E6.a(value as Int)
        }
}
