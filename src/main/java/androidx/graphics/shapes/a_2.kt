package androidx.graphics.shapes

import kotlin.math.absoluteValue

/**
 * Distance between the angle of a point on [a], seen from the center of [b], and the target angle [c],
 * offset by [d].
 */
internal class a_2(
    @JvmField val a: Cubic,
    @JvmField val b: AngleMeasurer,
    @JvmField val c: Float,
    @JvmField val d: Float
) : FindMinimumFunction {
    override fun invoke(t: Float): Float {
        val pointOnCurve = a.pointOnCurve(t)
        val a =
            angle(pointOnCurve.x - b.a, pointOnCurve.y - b.b)
        // The difference a - c is wrapped into [0, twoPi) before d is subtracted. For example,
        // with a = 0.1, c = 6.2 and d = 0, the result is about 0.18, not 6.1.
        return (positiveModulo(a - c, twoPi) - d).absoluteValue
    }
}
