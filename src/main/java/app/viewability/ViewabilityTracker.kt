/*
 * Runs a set of viewability checkers against a tracked view on pre-draw passes and forwards what
 * they report to a controller. start registers the pre-draw listener and keeps only a weak
 * reference to the view. stop removes the listener, stops every checker and clears the checking
 * flag; both start and stop run under one lock. Checkers are removed from pendingCheckers as they
 * report, so a checker that has reported is no longer asked to check.
 */
package app.viewability

import android.view.View
import android.view.ViewTreeObserver
import app.media.ViewTreeUtils
import checker.ViewabilityChecker
import checker.ViewabilityCheckerImpl
import controller.ViewabilityController
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import app.logging.Logger
import tracking.ActionEvent
import tracking.ViewabilityTrackerParams

class ViewabilityTracker(
  viewabilityTrackerParams: ViewabilityTrackerParams,
  private val viewabilityTrackerListener: ViewabilityController.ViewabilityListener
) {

  private val logger = Logger("ViewabilityTracker")

  private val lock = Any()

  var viewRef: WeakReference<View>? = null

  private val checkers: List<ViewabilityChecker> = viewabilityTrackerParams.checks.map {
    ViewabilityCheckerImpl(it, ViewabilityCallback())
  }

  // Checkers that have not reported an event yet
  private val pendingCheckers = CopyOnWriteArrayList(checkers)

  private val preDrawListener = PreDrawListener()

  private val isActive = AtomicBoolean(false)

  private val isChecking = AtomicBoolean(false)

  fun start(view: View) {
    synchronized(lock) {
      isActive.set(true)
      viewRef = WeakReference(view)
      logger.d(null) { "Start tracking - $view" }
      view.viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }
  }

  fun stop() {
    synchronized(lock) {
      isActive.set(false)
      val view = viewRef?.get()
      if (view != null) {
        logger.d(null) { "Stop tracking - ${view.toString()}" }
        ViewTreeUtils.removeOnPreDrawListener(view, preDrawListener)
      }
      checkers.forEach {
        it.stop()
      }
      isChecking.set(false)
    }
  }

  inner class PreDrawListener : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
      // Only the first pre-draw after the flag is cleared calls the checkers; later passes return
      // true right away, so drawing always proceeds.
      if (!isChecking.compareAndSet(false, true)) return true
      // If the view has already been collected, tracking is torn down instead of checking.
      val view = viewRef?.get() ?: run {
        stop()
        return true
      }
      pendingCheckers.forEach { checker ->
        checker.check(view)
      }
      return true
    }
  }

  inner class ViewabilityCallback {

    // Forwards each checker's first event to the controller; a final event also updates its state
    fun onViewabilityEvent(viewabilityChecker: ViewabilityChecker, actionEvent: ActionEvent) {
      if (pendingCheckers.contains(viewabilityChecker)) {
        pendingCheckers.remove(viewabilityChecker)
        val controller = viewabilityTrackerListener.controller
        val reporter = controller.reporter
        reporter.report(actionEvent)
        if (actionEvent.isFinal) {
          // reportFirst runs only when this compareAndSet flips the controller's shared flag, so
          // it happens once per controller.
          if (controller.reported.compareAndSet(false, true)) {
            reporter.reportFirst()
          }
          controller.updateState(true)
        }
      }
    }
  }
}
