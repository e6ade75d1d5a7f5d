/*
 * Ease-in curve: starts slowly, then speeds up, through AccelerateInterpolator.
 */
package easing

import android.animation.TimeInterpolator
import android.view.animation.AccelerateInterpolator

class EaseIn : TimingFunction {
    override fun toInterpolator(): TimeInterpolator = AccelerateInterpolator()
}
