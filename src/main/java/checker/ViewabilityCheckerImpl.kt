package checker

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import app.viewability.ViewabilityTracker
import java.lang.ref.WeakReference
import tracking.ViewabilityCheck

/**
 * Polls the view on the main thread until all the check's rules have held for its duration in
 * one stretch, then reports the check's event; a failed poll starts the stretch over.
 */
class ViewabilityCheckerImpl(
    private val params: ViewabilityCheck,
    private val callback: ViewabilityTracker.ViewabilityCallback,
) : ViewabilityChecker {

    private val handler = Handler(Looper.getMainLooper())
    private var viewRef: WeakReference<View>? = null
    private var passingSince = -1L
    private val poll = Runnable { poll() }

    override fun check(view: View) {
        handler.removeCallbacks(poll)
        viewRef = WeakReference(view)
        passingSince = -1L
        poll()
    }

    override fun stop() {
        handler.removeCallbacks(poll)
        viewRef = null
    }

    private fun poll() {
        val view = viewRef?.get() ?: return
        val now = SystemClock.uptimeMillis()
        if (params.rules.all { it.check(view) }) {
            if (passingSince < 0) passingSince = now
            if (now - passingSince >= params.durationMs) {
                stop()
                callback.onViewabilityEvent(this, params.event)
                return
            }
        } else {
            passingSince = -1L
        }
        handler.postDelayed(poll, POLL_MS)
    }

    private companion object {
        const val POLL_MS = 100L
    }
}
