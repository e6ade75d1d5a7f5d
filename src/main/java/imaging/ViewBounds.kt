package imaging

import android.view.View
import android.view.ViewGroup

internal object ViewBounds {

    /** The view whose pixels a screenshot shows: a container's single child, else the view itself. */
    fun contentView(view: View): View = (view as? ViewGroup)?.takeIf { it.childCount == 1 }?.getChildAt(0) ?: view
}
