package effect

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import app.transition.TransitionHandler

/** Fades the view in to [alpha], or out to transparent. */
class FadeEffect : TransitionHandler {

    var alpha: Float = 1.0f

    override fun applyInitialState(view: View, isViewAnimated: Boolean) {
        if (isViewAnimated) view.alpha = 0f
    }

    override fun createAnimator(view: View, isViewAnimated: Boolean): Animator =
        ObjectAnimator.ofFloat(view, View.ALPHA, view.alpha, if (isViewAnimated) alpha else 0f)

    override fun onAnimationEnd(view: View) {
        // A hidden view is removed afterwards; give it back its opacity in case it is shown again.
        view.alpha = alpha
    }
}
