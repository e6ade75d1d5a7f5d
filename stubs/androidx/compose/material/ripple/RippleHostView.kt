// Stand-in for a Compose module not served at the Compose version used: the view that draws ripples.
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
