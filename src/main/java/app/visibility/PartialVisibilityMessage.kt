/*
 * Lazy failure message reporting a view's visible percent against the minimum visible percent of
 * the given ClippedViewCheck, formatted only when invoked.
 */
package app.visibility

import android.view.View

class PartialVisibilityMessage(
    private val percent: Float,
    private val rules: ClippedViewCheck,
    private val view: View
) : () -> Any {

    override fun invoke(): Any {
        return "Check failed: view not completely visible (${percent}%), must be more then ${rules.minVisiblePercent}% - $view"
    }

}
