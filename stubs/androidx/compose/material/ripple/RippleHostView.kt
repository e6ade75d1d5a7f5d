// Stand-in for Jetpack Compose (UI toolkit; the registry does not serve a whole matching set): the view that draws ripples.
package androidx.compose.material.ripple

import android.content.Context
import android.view.View

open class RippleHostView(context: Context) : View(context) {
    companion object {
        /** Clears the pressed ripple and redraws. */
        @JvmStatic
        fun a(view: RippleHostView?) {
            view?.isPressed = false
            view?.invalidate()
        }
    }
}
