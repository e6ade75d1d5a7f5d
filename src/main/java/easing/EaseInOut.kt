/*
 * Ease-in-out curve: slow start and slow end, faster in the middle.
 */
package easing

import android.animation.TimeInterpolator
import android.view.animation.AccelerateDecelerateInterpolator

class EaseInOut : TimingFunction {
    override fun toInterpolator(): TimeInterpolator = AccelerateDecelerateInterpolator()
}
