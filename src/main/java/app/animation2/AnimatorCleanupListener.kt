/*
 * Removes a view's entry from the shared animator map when its set ends or is cancelled, and holds
 * the view only weakly.
 */
package app.animation2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import java.lang.ref.WeakReference

internal class AnimatorCleanupListener(
    view: View,
    private val animators: MutableMap<View, Animator>
) : AnimatorListenerAdapter() {

    private val viewRef = WeakReference(view)

    /**
     * Clearing the reference makes a second event, such as end after cancel, return early.
     */
    override fun onAnimationEnd(animation: Animator) {
        val view = viewRef.get() ?: return
        animators.remove(view)
        viewRef.clear()
    }

    override fun onAnimationCancel(animation: Animator) {
        val view = viewRef.get() ?: return
        animators.remove(view)
        viewRef.clear()
    }
}
