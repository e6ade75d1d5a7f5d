package app.alrilia

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import classification.AdClassificationSource
import classification.PlayableCategory
import clickmodel.EngagedClickAction
import clickmodel.EngagedClickParams
import clickmodel.EngagedClickReport
import clickmodel.EngagedClickSettings
import ads.playable.support.PlayableDetector
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AlriLiaTrackerTest {

    private class Screen(context: Context) : View(context) {
        var color = Color.BLACK
        override fun onDraw(canvas: Canvas) = canvas.drawColor(color)
    }

    @Test
    fun aVisibleChangeAfterTheClickIsReportedAsEngagement() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen = Screen(activity)
        activity.setContentView(screen, FrameLayout.LayoutParams(100, 100))
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val reports = mutableListOf<EngagedClickReport>()
        val classification = PlayableDetector.classifyAdMarkup("<canvas id=game></canvas>")
        val tracker = AlriLiaTracker(EngagedClickParams(classification, 500, 0.1f) { reports.add(it) })

        // The playable repaints some time after the click: two of the screenshots taken 250 ms apart differ.
        screen.postDelayed({ screen.color = Color.WHITE; screen.invalidate() }, 500)
        val job = MainScope().launch { tracker.runPostClickPhases(screen, EngagedClickSettings(0.2, 1.0), SystemClock.elapsedRealtime()) }
        tracker.scheduleSemanticReport(EngagedClickAction.INTERACTION)
        repeat(400) {
            if (!job.isCompleted) {
                looper.idleFor(Duration.ofMillis(10))
                Thread.sleep(2)
            }
        }
        looper.idleFor(Duration.ofSeconds(1))

        val byAction = reports.associateBy { it.action }
        assertEquals(setOf(EngagedClickAction.VISUAL_DIFF, EngagedClickAction.INTERACTION), byAction.keys)
        assertEquals(2, reports.size)
        val visual = byAction.getValue(EngagedClickAction.VISUAL_DIFF)
        assertEquals(1.0, visual.metric!!, 0.01)
        assertEquals(PlayableCategory.INTERACTIVE_HTML, visual.clickCategory)
        assertEquals(AdClassificationSource.ADM_HINT, visual.clickSource)
        assertEquals(null, byAction.getValue(EngagedClickAction.INTERACTION).metric)
    }
}
