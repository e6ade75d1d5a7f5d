package app.layout

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import app.animation.Edge
import app.animation.SideBindParams
import app.animation2.AdViewController
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The container of a template's elements: a RelativeLayout whose children may also be sized in
 * percent of it.
 */
open class ViewGroupHost(context: Context) : RelativeLayout(context) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        for (i in 0 until childCount) {
            val params = getChildAt(i).layoutParams as? LayoutParams ?: continue
            if (params.widthPercent > 0f) params.width = (width * params.widthPercent / 100f).toInt()
            if (params.heightPercent > 0f) params.height = (height * params.heightPercent / 100f).toInt()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /** A size of -1 (match parent) or a fixed size in px; percents, when set, win. */
    class LayoutParams(width: Int, height: Int) : RelativeLayout.LayoutParams(width, height) {

        var widthPercent = 0f
        var heightPercent = 0f
        val fixedWidth = width.coerceAtLeast(0)
        val fixedHeight = height.coerceAtLeast(0)

        /**
         * Binds one side: to the parent's same side when there is no target, else to the
         * target's same side (alignRule) or opposite side (oppositeRule). A target that is not
         * among the elements leaves the side free.
         */
        fun addSideRule(
            side: SideBindParams?,
            edge: Edge,
            alignRule: Int,
            oppositeRule: Int,
            parentRule: Int,
            elements: CopyOnWriteArrayList<AdViewController>,
        ) {
            val targetId = side?.targetId
            if (targetId == null) {
                addRule(parentRule)
                return
            }
            val target = elements.firstOrNull { it.getAdParams().elementId == targetId }?.getView() ?: return
            if (target.id == View.NO_ID) target.id = View.generateViewId()
            addRule(if (side.targetSide == edge) alignRule else oppositeRule, target.id)
        }
    }
}
