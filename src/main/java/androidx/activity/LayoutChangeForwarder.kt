/*
 * Forwards a view's global visible rectangle to channel.c each time a layout pass changes any of
 * the view's edges.
 */
package androidx.activity

import android.graphics.Rect
import android.view.View

import kotlinx.coroutines.channels.t

class LayoutChangeForwarder(
    val channel: t<Rect>
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unchanged bounds send nothing, so a relayout at the same edges is skipped.
        if ((left != oldLeft) || (right != oldRight) || (top != oldTop) || (bottom != oldBottom)) {
            val position: Rect = Rect().also { v.getGlobalVisibleRect(it) }
            channel.c(position)
        }
    }
}
