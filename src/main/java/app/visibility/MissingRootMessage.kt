/*
 * Lazy failure message for a view with no content or root layout found.
 */
package app.visibility

import android.view.View

class MissingRootMessage(private val view: View) : () -> Any {

    override fun invoke(): Any {
        return "Check failed: content or root layout not found - $view"
    }

}
