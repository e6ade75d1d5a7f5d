/*
 * Resizes a view on each frame of a ValueAnimator that animates Int values named width and height,
 * measuring it exactly and laying it out from its current left and top.
 */
package app.animation2

import android.animation.ValueAnimator
import android.view.View

import java.lang.ref.WeakReference

class ViewResizeListener(view: View) : ValueAnimator.AnimatorUpdateListener {
    private val viewRef = WeakReference(view)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The view is held weakly, so once it is collected, frames do nothing.
        val view = viewRef.get() ?: return

        val width = animation.getAnimatedValue("width") as Int
        val height = animation.getAnimatedValue("height") as Int

        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )

        view.layout(view.left, view.top, view.left + width, view.top + height)
    }
}
