/*
 * Checks a view against visibility thresholds in fixed order: shown state, alpha, then width and
 * height in dp. The first failure is logged at debug level and returns false. A null threshold, or
 * requireShown set to false, skips that check.
 */
package app.visibility

import android.view.View
import app.logging.Logger
import app.media.DensityUtils

class ViewVisibilityCheck(
    private val requireShown: Boolean,
    private val minAlpha: Float?,
    private val minWidth: Float?,
    private val minHeight: Float?
) : ViewCheck {

    override fun check(view: View): Boolean {

        val isShown = view.isShown
        if (requireShown && !isShown) {
            logger.d(null) { "Check failed: view visibility ($isShown), must be true - $view" }
            return false
        }

        val alpha = view.alpha
        // The comparison is strict, so an alpha equal to minAlpha passes.
        if (minAlpha != null && alpha < minAlpha) {
            logger.d(null) { "Check failed: view alpha ($alpha), must be more then $minAlpha - $view" }
            return false
        }

        // Pixels to dp, rounded to the nearest integer
        val widthPx = view.width
        // Example: 75 px at density 2.0 gives 37.5 + 0.5 = 38.0, truncated to 38 dp; adding 0.5
        // before toInt rounds halves up for non-negative sizes.
        val width = (widthPx / DensityUtils.density(view.context) + 0.5f).toInt()

        if (minWidth != null && width < minWidth) {
            logger.d(null) { "Check failed: view width ($width), must be more then $minWidth - $view" }
            return false
        }

        val heightPx = view.height
        val height = (heightPx / DensityUtils.density(view.context) + 0.5f).toInt()

        if (minHeight != null && height < minHeight) {
            logger.d(null) { "Check failed: view height ($height), must be more then $minHeight - $view" }
            return false
        }

        return true
    }

    companion object {
        /**
         * One logger shared by every instance through the companion object.
         */
        private val logger = Logger("GeometryMetric")
    }

}
