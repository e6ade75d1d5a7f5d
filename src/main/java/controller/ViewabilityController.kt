package controller

import android.view.View
import app.viewability.ViewabilityTracker
import java.util.concurrent.atomic.AtomicBoolean
import tracking.ActionEvent
import tracking.ViewabilityTrackerParams

/**
 * Tracks the viewability of an ad's view: each check's first event goes to the reporter, and the
 * first final event also counts as the ad's first viewable report.
 */
class ViewabilityController(params: ViewabilityTrackerParams, val reporter: Reporter) {

    val reported = AtomicBoolean(false)

    @Volatile
    var viewable = false
        private set

    private val tracker = ViewabilityTracker(params, ViewabilityListener(this))

    fun startTracking(view: View) {
        tracker.start(view)
    }

    fun stopTracking() {
        tracker.stop()
    }

    fun updateState(viewable: Boolean) {
        this.viewable = viewable
    }

    /** Hands the tracker's events to its controller. */
    class ViewabilityListener(val controller: ViewabilityController)

    interface Reporter {
        fun report(event: ActionEvent)
        fun reportFirst()
    }
}
