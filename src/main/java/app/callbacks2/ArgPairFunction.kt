/*
 * Wraps a numbered call choice and two captured values as a one-argument function. The constructor
 * stores kind, first and second, and each invoke casts those two values and the incoming value to
 * the types the chosen call expects. A value of the wrong type throws ClassCastException when
 * invoke runs, not when the object is built.
 */
package app.callbacks2

import com.chartboost.sdk.impl.ok_2
import com.chartboost.sdk.impl.t6_2
import com.chartboost.sdk.impl.u7_2
import com.chartboost.sdk.internal.Model.CBError
import yads.g62
import yads.ge3
import yads.ii2
import yads.s03
import yads.sd1
import yads.sk1
import yads.y91

/** Single-argument function holding two captured values; [kind] selects the call. */
class ArgPairFunction(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    override fun invoke(
        value: Any?,
    ): Any? {
        // Only kinds 0 to 3 have their own branch. Every other kind, negatives included, falls to
        // the else branch. For example, kind 4 with a null first calls only second with value.
        when (kind) {
            0 -> {
                return u7_2.a(
                    first as t6_2,
                    second as CBError,
                    value as ok_2.a_2,
                )
            }
            1 -> {
                return sd1.a(
                    first as Function1<Any?, Unit>,
                    second as s03,
                    value as ii2,
                )
            }
            2 -> {
                // A null or non-Boolean value throws here, before sk1.b runs.
                val flag = value as Boolean
                val result =
                    sk1.b(
                        first as sk1,
                        second as y91,
                        flag,
                    )
                return result
            }
            3 -> {
                val argument = value as ge3
                val result =
                    com.monetization.ads.mediation.interstitial.c.a(
                        first as g62,
                        second as com.monetization.ads.mediation.interstitial.c,
                        argument,
                    )
                return result
            }
            else -> {
                (first as Function1<Any?, Unit>?)?.invoke(value)
                (second as Function1<Any?, Unit>).invoke(value)
                // The else branch returns Unit so that it matches the Unit type of both callbacks
                // it calls.
                return Unit
            }
        }
    }
}
