package app.animation2

import android.view.View
import android.view.ViewGroup
import app.animation.ElementLayoutParams
import app.media.AdError2

/**
 * Controls the view of an ad or of one of its template elements: its layout, where it is
 * attached, its errors and its end.
 */
interface AdViewController {

    fun getView(): View?

    /** The name its log lines carry. */
    val logTag: String
        get() = javaClass.simpleName

    /** The element's layout as the template gives it. */
    fun getAdParams(): Params

    /** Takes the layout the view is about to get. */
    fun bind(params: ElementLayoutParams) {}

    /** Puts the view under the ad's root container, when it is not there yet. */
    fun attachToRoot(container: ViewGroup) {
        val view = getView() ?: return
        if (view.parent == null) container.addView(view)
    }

    fun onError(error: AdError2) {}

    fun destroy()

    class Params(val elementId: String, val layoutParams: ElementLayoutParams)

    companion object {
        @JvmStatic
        fun destroy(controller: AdViewController) {
            controller.destroy()
        }
    }
}
