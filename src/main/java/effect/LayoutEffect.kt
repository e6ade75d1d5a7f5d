package effect

import android.animation.Animator
import android.view.View
import app.transition.TransitionHandler

/**
 * Marks a task whose change of size and position is itself the animation (a layout change): it
 * needs the view laid out and adds no animator of its own.
 */
class LayoutEffect : TransitionHandler {

    override fun requiresLayout(): Boolean = true

    override fun supportsHardwareLayer(): Boolean = false

    override fun applyInitialState(view: View, isViewAnimated: Boolean) {}

    override fun createAnimator(view: View, isViewAnimated: Boolean): Animator? = null
}
