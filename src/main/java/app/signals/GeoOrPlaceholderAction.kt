package app.signals

import ad.control.PlaceholderController
import app.animation2.AdViewController
import adview.RemovePlaceholderTask
import android.location.Location
import app.media.ViewPost
import com.explorestack.protobuf.adcom.Context
import placeholder.PlaceholderView

/**
 * Geo collection and placeholder removal:
 * - if 'kind' is 0 -> read the device location and set lat/lon/accuracy/lastfix into a [Context.Geo.Builder].
 * - any other 'kind' -> mark the placeholder view as removed and post its removal on the owning ad view.
 */
class GeoOrPlaceholderAction(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : () -> Unit {

    /**
     * A kind of 0 reads the location and fills the geo builder. Any other kind removes the
     * placeholder. The casts of first and second must match the chosen kind.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                // Collect Geo Data
                @Suppress("UNCHECKED_CAST")
                val locationProvider = first as () -> Location?

                val loc = locationProvider.invoke()
                // A null location leaves the builder untouched, so any geo fields set earlier stay
                // as they were.
                if (loc != null) {
                    val geo = second as Context.Geo.Builder
                    geo.setLat(loc.latitude.toFloat())
                    geo.setLon(loc.longitude.toFloat())
                    // Accuracy is truncated to whole metres, so 12.9 becomes 12. Lastfix keeps the
                    // fix time in milliseconds since the epoch.
                    geo.setAccur(loc.accuracy.toInt())
                    geo.setLastfix(loc.time)
                }
            }
            else -> {
                // Remove Placeholder from AdView
                val placeholder = first as PlaceholderView
                // The removed flag is set before the owner check, so it stays set even when no ad
                // view remains and nothing is posted.
                placeholder.removed.set(true)
                val controller = second as PlaceholderController
                // The reference can yield null. In that case no log is written and no removal is
                // posted.
                val outerView = controller.container.reference.get() as AdViewController?
                if (outerView != null) {
                    io.bidmachine.p0_2.r(outerView.logTag, false, "removePlaceholder (%s)", placeholder)
                    ViewPost.post(RemovePlaceholderTask(placeholder))
                }
            }
        }
    }
}
