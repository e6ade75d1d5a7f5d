/*
 * Lazy failure message stating the view's window lacks focus, built only when invoked.
 */
package app.visibility

import android.view.View

class WindowFocusMessage(private val view: View) : () -> Any {

    override fun invoke(): Any {
        return "Check failed: view window focus (false), must be true - $view"
    }

}
