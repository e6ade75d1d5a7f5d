/*
 * Checks that AlriLiaTracker reports engaged clicks. In the first test a view changes color some
 * time after the click, runPostClickPhases compares screenshots of it, and a visual-diff report
 * arrives next to the scheduled interaction report, each carrying the classification of the
 * markup. In the second test a redirect report goes through AlriLiaTrackingObjectImpl to the
 * callback's onAlriLia as a struct of fields. Native graphics mode lets the screenshots hold real
 * pixels.
 */
package app.alrilia

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import classification.AdClassificationResult
import classification.AdClassificationSource
import classification.PlayableCategory
import clickmodel.EngagedClickAction
import clickmodel.EngagedClickParams
import clickmodel.EngagedClickReport
import clickmodel.EngagedClickSettings
import com.explorestack.protobuf.Value
import common.AdShowError
import io.bidmachine.AlriLiaTrackingObjectImpl
import ads.playable.support.PlayableDetector
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unified.UnifiedAdCallback

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AlriLiaTrackerTest {

    /**
     * Fills itself with one color, so changing the color and invalidating gives a screenshot that
     * differs.
     */
    private class Screen(context: Context) : View(context) {
        var color = Color.BLACK
        override fun onDraw(canvas: Canvas) = canvas.drawColor(color)
    }

    @Test
    fun aVisibleChangeAfterTheClickIsReportedAsEngagement() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen = Screen(activity)
        // Gives the view a real 100 by 100 size, so the screenshots have pixels to compare.
        activity.setContentView(screen, FrameLayout.LayoutParams(100, 100))
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val reports = mutableListOf<EngagedClickReport>()
        // Canvas markup; the visual report later carries INTERACTIVE_HTML and ADM_HINT, so this
        // classification travels with each report.
        val classification = PlayableDetector.classifyAdMarkup("<canvas id=game></canvas>")
        // Every report is collected into reports.
        val tracker = AlriLiaTracker(EngagedClickParams(classification, 500, 0.1f) { reports.add(it) })

        // The playable repaints some time after the click: two of the screenshots taken 250 ms apart differ.
        screen.postDelayed({ screen.color = Color.WHITE; screen.invalidate() }, 500)
        // The phases run in MainScope from this start time, so they advance only as the test moves
        // the main looper.
        val job = MainScope().launch { tracker.runPostClickPhases(screen, EngagedClickSettings(0.2, 1.0), SystemClock.elapsedRealtime()) }
        tracker.scheduleSemanticReport(EngagedClickAction.INTERACTION)
        // Up to 400 rounds, each moving the looper clock 10 ms and then sleeping briefly, stopping
        // once the job has finished.
        repeat(400) {
            if (!job.isCompleted) {
                looper.idleFor(Duration.ofMillis(10))
                Thread.sleep(2)
            }
        }
        // One more second lets the scheduled interaction report fire.
        looper.idleFor(Duration.ofSeconds(1))

        val byAction = reports.associateBy { it.action }
        assertEquals(setOf(EngagedClickAction.VISUAL_DIFF, EngagedClickAction.INTERACTION), byAction.keys)
        assertEquals(2, reports.size)
        val visual = byAction.getValue(EngagedClickAction.VISUAL_DIFF)
        assertEquals(1.0, visual.metric!!, 0.01)
        assertEquals(PlayableCategory.INTERACTIVE_HTML, visual.clickCategory)
        assertEquals(AdClassificationSource.ADM_HINT, visual.clickSource)
        // The interaction report carries no metric, unlike the visual one.
        assertEquals(null, byAction.getValue(EngagedClickAction.INTERACTION).metric)
    }

    @Test
    fun reportsReachTheAdCallbackAsEngagedClickContext() {
        val contexts = mutableListOf<Map<String, Value>>()
        val callback = object : UnifiedAdCallback {
            override fun onAdClicked() = Unit
            override fun onAdExpired() = Unit
            override fun onAdShown() = Unit
            override fun onError(error: AdShowError) = Unit
            override fun onAlriLia(context: Map<String, Value>) { contexts.add(context) }
        }
        val classification = AdClassificationResult(PlayableCategory.PLAYABLE, AdClassificationSource.ADM_HINT)
        // The tracking object hands each report on to the callback.
        val tracker = AlriLiaTracker(EngagedClickParams(classification, 300, trackingObject = AlriLiaTrackingObjectImpl(callback)))

        tracker.scheduleSemanticReport(EngagedClickAction.REDIRECT)
        // Moving the clock one second lets the scheduled report fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // single() requires exactly one callback call; the report sits under one key as a struct
        // value.
        val fields = contexts.single().getValue("engaged_click_context").structValue.fieldsMap
        assertEquals(listOf("redirect", "playable", "adm_hint"),
            listOf("action", "creative_profile", "profile_source").map { fields.getValue(it).stringValue })
        // About 300 ms, within 50, matching the 300 passed to the params.
        assertEquals(300.0, fields.getValue("interaction_duration_ms").numberValue, 50.0)
        // A semantic report carries no diff score.
        assertFalse(fields.containsKey("diff_score"))
    }
}
