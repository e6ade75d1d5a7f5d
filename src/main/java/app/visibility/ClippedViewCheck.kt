package app.visibility

import android.graphics.Rect
import android.view.View
import app.logging.Logger

/**
 * The view must be in the window, have window focus and show at least [minVisiblePercent] of its
 * area on screen (not clipped by its parents or the screen edge).
 */
class ClippedViewCheck(val minVisiblePercent: Float) : ViewCheck {

    override fun check(view: View): Boolean {
        if (!view.hasWindowFocus()) {
            logger.d(null, WindowFocusMessage(view))
            return false
        }
        if (view.rootView == null || !view.isAttachedToWindow) {
            logger.d(null, MissingRootMessage(view))
            return false
        }
        val visible = Rect()
        if (!view.getGlobalVisibleRect(visible)) {
            logger.d(null, ClippedViewMessage(view))
            return false
        }
        val total = view.width.toFloat() * view.height
        if (total <= 0f) {
            logger.d(null, OutOfWindowMessage(view))
            return false
        }
        val percent = visible.width().toFloat() * visible.height() * 100f / total
        if (percent < minVisiblePercent) {
            logger.d(null, PartialVisibilityMessage(percent, this, view))
            return false
        }
        return true
    }

    companion object {
        private val logger = Logger("ClippedViewCheck")
    }
}
