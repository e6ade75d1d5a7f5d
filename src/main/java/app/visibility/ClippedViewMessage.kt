/*
 * Lazy failure message naming a completely clipped view, built only when invoked.
 */
package app.visibility

import android.view.View

class ClippedViewMessage(private val view: View) : () -> Any {

    override fun invoke(): Any {
        return "Check failed: view is completely clipped - $view"
    }

}
