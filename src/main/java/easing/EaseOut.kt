/*
 * Ease-out curve: starts fast, then slows towards the end.
 */
package easing

import android.animation.TimeInterpolator
import android.view.animation.DecelerateInterpolator

class EaseOut : TimingFunction {
    override fun toInterpolator(): TimeInterpolator = DecelerateInterpolator()
}
