/*
 * Calls the end callback with the weakly held view, which is null if the view was collected, only
 * when the set finished without being cancelled.
 */
package app.animation2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import java.lang.ref.WeakReference

internal class EndCallbackListener(
    view: View,
    private val onAnimationEnd: (View?) -> Unit
) : AnimatorListenerAdapter() {

    private val viewRef = WeakReference(view)
    private var cancelled = false

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        if (cancelled) return
        onAnimationEnd.invoke(viewRef.get())
    }
}
