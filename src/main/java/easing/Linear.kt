/*
 * Constant-speed curve: animation progress moves in step with elapsed time.
 */
package easing

import android.animation.TimeInterpolator
import android.view.animation.LinearInterpolator

class Linear : TimingFunction {
    override fun toInterpolator(): TimeInterpolator = LinearInterpolator()
}
