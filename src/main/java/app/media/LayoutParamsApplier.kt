package app.media

import android.view.View
import android.view.ViewGroup

/** Gives a view its new layout (posted to the main thread). */
class LayoutParamsApplier(private val view: View, private val params: ViewGroup.LayoutParams) : Runnable {
    override fun run() {
        view.layoutParams = params
    }
}
