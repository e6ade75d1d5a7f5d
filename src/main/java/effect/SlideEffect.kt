package effect

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import app.transition.TransitionHandler

/**
 * Slides the view by its own size from (In) or towards (Out) the given side. Showing a view
 * always ends in place, hiding it always leaves it off its place.
 */
class SlideEffect(val type: SlideType, val direction: SlideDirection) : TransitionHandler {

    override fun requiresLayout(): Boolean = true

    private fun offset(view: View): Float = when (direction) {
        SlideDirection.Left -> -view.width.toFloat()
        SlideDirection.Right -> view.width.toFloat()
        SlideDirection.Top -> -view.height.toFloat()
        SlideDirection.Bottom -> view.height.toFloat()
    }

    private val horizontal: Boolean
        get() = direction == SlideDirection.Left || direction == SlideDirection.Right

    override fun applyInitialState(view: View, isViewAnimated: Boolean) {
        if (isViewAnimated && type == SlideType.In) setTranslation(view, offset(view))
    }

    override fun createAnimator(view: View, isViewAnimated: Boolean): Animator {
        val property = if (horizontal) View.TRANSLATION_X else View.TRANSLATION_Y
        val from = if (horizontal) view.translationX else view.translationY
        // In: the view comes from its side when shown and goes back there when hidden.
        // Out: it leaves towards its side when hidden.
        val to = when {
            isViewAnimated -> 0f
            type == SlideType.In -> offset(view)
            else -> offset(view)
        }
        return ObjectAnimator.ofFloat(view, property, from, to)
    }

    override fun onAnimationEnd(view: View) {
        setTranslation(view, 0f)
    }

    private fun setTranslation(view: View, value: Float) {
        if (horizontal) view.translationX = value else view.translationY = value
    }
}
