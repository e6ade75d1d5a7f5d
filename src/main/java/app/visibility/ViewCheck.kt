package app.visibility

import android.view.View

/** One condition a view must meet to count as viewable. */
interface ViewCheck {
    fun check(view: View): Boolean
}
