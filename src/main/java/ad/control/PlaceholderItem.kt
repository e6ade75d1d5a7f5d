package ad.control

import android.view.View
import placeholder.PlaceholderView

/** A placeholder to show: its view, filled with the given content when prepared. */
class PlaceholderItem(val view: PlaceholderView, private val content: View?) {

    fun prepare() {
        if (content != null && content.parent == null) view.addView(content)
    }
}
