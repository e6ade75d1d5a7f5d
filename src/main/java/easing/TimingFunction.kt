package easing

import android.animation.TimeInterpolator

/** An easing curve of a template animation. */
interface TimingFunction {
    fun toInterpolator(): TimeInterpolator
}
