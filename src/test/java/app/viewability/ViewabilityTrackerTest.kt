/*
 * Tests ViewabilityController on a real Robolectric view tree. Two ViewabilityChecks share
 * visibility, clipping and inspection rules, one with no delay and one with 1000 ms, and each
 * reports its ActionEvent once through the Reporter, with reportFirst following the viewable
 * report. A second test checks ViewVisibilityCheck on its own against alpha, visibility and size
 * limits.
 */
package app.viewability

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.visibility.ClippedViewCheck
import app.visibility.InspectionRules
import app.visibility.ViewVisibilityCheck
import controller.ViewabilityController
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewRootImpl
import tracking.ActionEvent
import tracking.ViewabilityCheck
import tracking.ViewabilityTrackerParams

@RunWith(RobolectricTestRunner::class)
class ViewabilityTrackerTest {

    /**
     * Event names in the order they were reported, with "first" standing for reportFirst.
     */
    private val reports = mutableListOf<String>()
    private val reporter = object : ViewabilityController.Reporter {
        override fun report(event: ActionEvent) { reports.add(event.name) }
        override fun reportFirst() { reports.add("first") }
    }

    @Test
    fun eachCheckerReportsItsFirstEventOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        val ad = View(activity)
        root.addView(ad, FrameLayout.LayoutParams(300, 250))
        activity.setContentView(root)
        // Gives the content window focus, as a shown activity would have.
        Shadow.extract<ShadowViewRootImpl>(root.rootView.parent).callWindowFocusChanged(true)
        // Both checks share these rules: the view must be shown, have an alpha of at least 0.5 and
        // measure at least 10 by 10, with 50 and 20 passed to the clipping and inspection rules.
        val rules = listOf(ViewVisibilityCheck(true, 0.5f, 10f, 10f), ClippedViewCheck(50f), InspectionRules(20f))
        val controller = ViewabilityController(ViewabilityTrackerParams(listOf(
            ViewabilityCheck(ActionEvent("seen", false), rules, 0),
            ViewabilityCheck(ActionEvent("viewable", true), rules, 1000),
        )), reporter)
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        // Half covered by a view drawn above it: not viewable until that view goes.
        val cover = View(activity)
        // The cover is added after the ad, so it draws above it and hides its top 125 of 250
        // pixels.
        root.addView(cover, FrameLayout.LayoutParams(300, 125))
        looper.idle()
        controller.startTracking(ad)
        // A pre-draw pass starts the evaluation; after two seconds nothing has been reported, so
        // half coverage fails the rules.
        ad.viewTreeObserver.dispatchOnPreDraw()
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(emptyList<String>(), reports)

        root.removeView(cover)
        // Once the cover is gone, the zero-delay check reports within 500 ms, while the 1000 ms
        // check has not yet reported.
        looper.idleFor(Duration.ofMillis(500))
        assertEquals(listOf("seen"), reports)
        looper.idleFor(Duration.ofSeconds(2))
        // After another pre-draw pass and two more seconds the 1000 ms check reports, reportFirst
        // follows it and controller.viewable becomes true.
        ad.viewTreeObserver.dispatchOnPreDraw()
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(listOf("seen", "viewable", "first"), reports)
        assertEquals(true, controller.viewable)
    }

    @Test
    fun visibilityCheckNeedsShownOpaqueAndLargeEnough() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity)
        activity.setContentView(view, FrameLayout.LayoutParams(100, 100))
        shadowOf(Looper.getMainLooper()).idle()
        val check = ViewVisibilityCheck(true, 0.5f, 50f, 50f)
        assertEquals(true, check.check(view))
        view.alpha = 0.4f
        assertEquals(false, check.check(view))
        view.alpha = 1f
        view.visibility = View.INVISIBLE
        assertEquals(false, check.check(view))
        // With the shown requirement off and no limits, even an invisible view passes.
        assertEquals(true, ViewVisibilityCheck(false, null, null, null).check(view))
        view.visibility = View.VISIBLE
        // A minimum of 200 against the 100-wide view fails.
        assertEquals(false, ViewVisibilityCheck(true, null, 200f, null).check(view))
    }
}
