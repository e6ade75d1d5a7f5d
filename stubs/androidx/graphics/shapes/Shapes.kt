// Stand-in for androidx.graphics:graphics-shapes (not a dependency here): the curve, angle measurer and
// minimum-search types and helpers its internal lambda (androidx.graphics.shapes.a_2) uses.
package androidx.graphics.shapes

import kotlin.math.PI
import kotlin.math.atan2

internal const val twoPi: Float = 2 * PI.toFloat()

internal fun angle(x: Float, y: Float): Float = (atan2(y, x) + twoPi) % twoPi

internal fun positiveModulo(num: Float, mod: Float): Float = (num % mod + mod) % mod

/** A point. */
class Point(@JvmField val x: Float, @JvmField val y: Float)

/** A cubic Bezier curve given by its anchors and control points. */
class Cubic(
    @JvmField val anchor0X: Float, @JvmField val anchor0Y: Float,
    @JvmField val control0X: Float, @JvmField val control0Y: Float,
    @JvmField val control1X: Float, @JvmField val control1Y: Float,
    @JvmField val anchor1X: Float, @JvmField val anchor1Y: Float,
) {
    internal fun pointOnCurve(t: Float): Point {
        val u = 1 - t
        return Point(
            anchor0X * (u * u * u) + control0X * (3 * t * u * u) + control1X * (3 * t * t * u) + anchor1X * (t * t * t),
            anchor0Y * (u * u * u) + control0Y * (3 * t * u * u) + control1Y * (3 * t * t * u) + anchor1Y * (t * t * t),
        )
    }
}

/** Measures angles around the center (a, b). */
internal class AngleMeasurer(@JvmField val a: Float, @JvmField val b: Float)

/** A function whose minimum is searched. */
internal fun interface FindMinimumFunction {
    fun invoke(t: Float): Float
}
