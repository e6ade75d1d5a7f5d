/*
 * Lazy covered-view failure message comparing the covered percent with the rules' maximum; the
 * view in the Ref is read at invoke time, alongside the overlapping view.
 */
package app.visibility

import android.view.View
import kotlin.jvm.internal.Ref

class CoveredViewMessage(
    private val coveredPercent: Float,
    private val rules: InspectionRules,
    private val otherView: Ref.ObjectRef<View?>,
    private val overlappingView: View
) : () -> Any {

    override fun invoke(): Any {
        return "Check failed: view is covered by another view (${coveredPercent}% / ${rules.maxCoveredPercent}%) - ${otherView.element}, overlapping view - $overlappingView)"
    }

}
