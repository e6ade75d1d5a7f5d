/*
 * Switches the view to a hardware layer while the animation runs and back to no layer when it ends
 * or is cancelled. A collected view is skipped.
 */
package app.animation2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import java.lang.ref.WeakReference

internal class LayerTypeListener(view: View) : AnimatorListenerAdapter() {

    private val viewRef = WeakReference(view)

    override fun onAnimationStart(animation: Animator) {
        viewRef.get()?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    override fun onAnimationEnd(animation: Animator) {
        viewRef.get()?.setLayerType(View.LAYER_TYPE_NONE, null)
    }

    override fun onAnimationCancel(animation: Animator) {
        viewRef.get()?.setLayerType(View.LAYER_TYPE_NONE, null)
    }
}
