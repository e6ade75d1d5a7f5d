/*
 * Checks that a view is not hidden behind others. It climbs from the view through each ancestor
 * and looks at the siblings after the current child. For each one it measures how much of the
 * view's visible rectangle that sibling overlaps. The first overlap over the limit is logged and
 * fails the check.
 */
package app.visibility

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import app.logging.Logger
import kotlin.jvm.internal.Ref

/**
 * No single view drawn above the checked view (a later sibling of it or of one of its parents)
 * may cover more than [maxCoveredPercent] of its visible area.
 */
class InspectionRules(val maxCoveredPercent: Float) : ViewCheck {

    override fun check(view: View): Boolean {
        val visible = Rect()
        // An empty visible rect would make the area zero, and the percentages below divide by it.
        if (!view.getGlobalVisibleRect(visible) || visible.isEmpty) {
            logger.d(null, ClippedViewMessage(view))
            return false
        }
        val area = visible.width().toFloat() * visible.height()
        val otherView = Ref.ObjectRef<View?>()
        var child: View = view
        var parent = view.parent as? ViewGroup
        while (parent != null) {
            for (i in parent.indexOfChild(child) + 1 until parent.childCount) {
                val above = parent.getChildAt(i)
                if (above.visibility != View.VISIBLE || above.alpha == 0f) continue
                val rect = Rect()
                // intersect shrinks rect to the overlap: a visible 100x100 and an overlap of 60x50
                // give 30% covered.
                if (!above.getGlobalVisibleRect(rect) || !rect.intersect(visible)) continue
                val coveredPercent = rect.width().toFloat() * rect.height() * 100f / area
                // The test is strictly greater, so covering exactly the limit still passes.
                if (coveredPercent > maxCoveredPercent) {
                    otherView.element = above
                    logger.d(null, CoveredViewMessage(coveredPercent, this, otherView, view))
                    return false
                }
            }
            child = parent
            parent = parent.parent as? ViewGroup
        }
        return true
    }

    companion object {
        private val logger = Logger("InspectionRules")
    }
}
