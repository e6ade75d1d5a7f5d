package app.transition

import android.animation.Animator
import android.view.View

/**
 * One effect of a template animation. isViewAnimated is true when the view is being shown and
 * false when it is being hidden (it is removed once the animation ends).
 */
interface TransitionHandler {

    /** True when the effect needs the view laid out (its size) before it starts. */
    fun requiresLayout(): Boolean = false

    fun supportsHardwareLayer(): Boolean = true

    fun prepare(view: View) {}

    fun applyInitialState(view: View, isViewAnimated: Boolean)

    fun createAnimator(view: View, isViewAnimated: Boolean): Animator?

    fun onAnimationEnd(view: View) {}
}
