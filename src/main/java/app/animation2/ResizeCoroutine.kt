/*
 * Animates a view from its current bounds to the bounds it would take once block applies new
 * settings. A placeholder that block configures is added to the same parent, laid out and
 * measured, then removed. Size and translation are then animated together through
 * AnimationController.startAnimation. Every exit path calls onAnimationEnd.
 */
package app.animation2

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import kotlin.coroutines.cancellation.CancellationException
import app.animation.AnimationConfig
import app.layout.ViewGroupHost
import app.media.ViewTreeUtils
import app.transition.TransitionHandler

internal suspend fun resize(
    view: View,
    controller: AnimationController,
    config: AnimationConfig,
    handlers: ArrayList<TransitionHandler>,
    onAnimationEnd: () -> Unit,
    block: (View) -> Unit
) {
    try {
        val parent = view.parent as? ViewGroupHost
        // Without a ViewGroupHost parent there is nowhere to measure, so completion is reported at
        // once.
        if (parent == null) {
            try { onAnimationEnd() } catch (e: Throwable) {}
            return
        }
        // A placeholder laid out with the target parameters gives the destination bounds
        val placeholder = View(view.context)
        block(placeholder)
        if (!ViewTreeUtils.addToParent(placeholder, parent)) {
            try { onAnimationEnd() } catch (e: Throwable) {}
            return
        }
        val toBounds = try {
            ViewTreeUtils.awaitLayout(placeholder)
            ViewTreeUtils.getBounds(placeholder)
        } finally {
            // The placeholder is removed even if waiting for layout fails or is cancelled.
            ViewTreeUtils.removeFromParent(placeholder)
        }
        val fromBounds = ViewTreeUtils.getBounds(view)
        val initialTranslationX = view.translationX
        val initialTranslationY = view.translationY
        // On a plain ValueAnimator these names only label the values and bind to no property.
        val resizeAnimator = ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofInt("width", fromBounds.width(), toBounds.width()),
            PropertyValuesHolder.ofInt("height", fromBounds.height(), toBounds.height())
        )
        resizeAnimator.addUpdateListener(ViewResizeListener(view))
        // Example: with fromBounds.left 10, toBounds.left 40 and translationX 5, translationX
        // animates from 5 to 35.
        val translationAnimator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, initialTranslationX, initialTranslationX + (toBounds.left - fromBounds.left)),
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, initialTranslationY, initialTranslationY + (toBounds.top - fromBounds.top))
        )
        controller.startAnimation(view, config, handlers, listOf(resizeAnimator, translationAnimator)) { animatedView ->
            animatedView?.let {
                // Translation returns to its starting values once the set ends.
                it.translationX = initialTranslationX
                it.translationY = initialTranslationY
            }
            try { onAnimationEnd() } catch (e: Throwable) {}
        }
    } catch (e: Throwable) {
        try { onAnimationEnd() } catch (ignored: Throwable) {}
        // Cancellation is rethrown after the callback has run, so the calling coroutine stops.
        if (e is CancellationException) throw e
    }
}
