/*
 * Decides after an ad click whether the clicked view visibly changed, and sends engagement reports
 * through the tracking object in params. runPostClickPhases captures the view through
 * AlriLiaAnalyzer and reports a VISUAL_DIFF when the measured change passes both thresholds.
 * scheduleSemanticReport instead queues a delayed report for a named action. Both paths end in
 * reportAlriLia, and each report carries the classification category and source and the elapsed
 * time since its start.
 */
package app.alrilia

import android.os.SystemClock
import android.view.View
import classification.AdClassificationResult
import clickmodel.EngagedClickAction
import clickmodel.EngagedClickParams
import clickmodel.EngagedClickReport
import clickmodel.EngagedClickSettings
import classification.PlayableCategory
import io.bidmachine.p0_2
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AlriLiaTracker(private val params: EngagedClickParams) {
    private val visualDiffEngine = AlriLiaAnalyzer(params)
    private var viewRef: WeakReference<View>? = null

    /**
     * A non-positive configured window falls back to 2500 ms, the delay before each scheduled
     * semantic report.
     */
    private val windowMillis = params.windowMillis.takeIf { it > 0 } ?: 2500L
    private var scale = 0.0
    private var baseValue = 0.0
    private val pendingJobs = mutableListOf<Job>()
    private var windowJob: Job? = null
    private var reportJob: Job? = null
    /**
     * SupervisorJob keeps one failed report job from cancelling the others, and Main.immediate
     * runs a launch at once when already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private var clickInfo: AdClassificationResult = params.classification

    private val postClickStarted = AtomicBoolean(false)
    private val reportSent = AtomicBoolean(false)
    private var reported = false

    suspend fun runPostClickPhases(
        view: View,
        params: EngagedClickSettings,
        startedAt: Long,
    ) {
        // Local copies keep the branch choice and baseline fixed across the suspensions below.
        val scale = this.scale
        val baseValue = this.baseValue
        // Example: ratio 2 and scale 0.6 give 1.2, so two captures 50 ms apart are compared
        // against baseValue; otherwise the largest change over three later captures is compared
        // against scale.
        val shouldCompareWithOrig = params.ratio * scale > 1.0
        delay(100L.milliseconds)
        // A failed first capture ends the phase with no report.
        val bitmap = visualDiffEngine.processView(view) ?: return

        val (diff, base) = if (shouldCompareWithOrig) {
            delay(50L.milliseconds)
            val modifiedBitmap = visualDiffEngine.processView(view) ?: return
            visualDiffEngine.compareBitmaps(bitmap, modifiedBitmap) to baseValue
        } else {
            // Compare consecutive screenshots and keep the largest difference
            var maxDiff = 0.0
            var lastScreenshot = bitmap
            for (i in 0 until 3) {
                delay(250L.milliseconds)
                // A failed capture skips the comparison and keeps the older screenshot, so the
                // next diff spans a longer gap.
                val currentScreenshot = visualDiffEngine.processView(view) ?: continue
                val diff = visualDiffEngine.compareBitmaps(lastScreenshot, currentScreenshot)
                p0_2.r(TAG, false, "postClick phase computed diff=$diff")
                if (diff > maxDiff) maxDiff = diff
                lastScreenshot = currentScreenshot
            }
            maxDiff to scale
        }
        p0_2.r(TAG, false, "postClick Phase finished. diff=$diff")

        // Both bounds must hold: with threshold 0.1, ratio 2 and base 0.08, a diff of 0.12 fails
        // because it is under 0.16.
        if (diff >= params.threshold && diff >= params.ratio * base) {
            p0_2.r(TAG, false, "AlriLia reported")
            reported = true
            reportAlriLia(
                EngagedClickReport(
                    action = EngagedClickAction.VISUAL_DIFF,
                    clickCategory = clickInfo.category,
                    clickSource = clickInfo.source,
                    metric = diff,
                    baseline = base,
                    durationMillis = SystemClock.elapsedRealtime() - startedAt
                )
            )
        }
    }

    fun reportAlriLia(report: EngagedClickReport) {
        p0_2.r(TAG, false, "reportAlriLia: $report")
        // With no tracking object nothing is forwarded.
        params.trackingObject?.reportAlriLia(report)
    }

    fun scheduleSemanticReport(action: EngagedClickAction) {
        p0_2.r(TAG, false, "scheduleSemanticReport: ${action.label}")
        val startedAt = SystemClock.elapsedRealtime()

        // Completed jobs are pruned first so the list only grows with reports still waiting.
        pendingJobs.removeAll { it.isCompleted }
        pendingJobs.add(scope.launch {
            delay(windowMillis.milliseconds)

            // Duration counts from scheduling, so it is at least windowMillis; semantic reports
            // carry no metric or baseline.
            reportAlriLia(
                EngagedClickReport(
                    action = action,
                    clickCategory = clickInfo.category,
                    clickSource = clickInfo.source,
                    metric = null,
                    baseline = null,
                    durationMillis = SystemClock.elapsedRealtime() - startedAt
                )
            )

            p0_2.r(TAG, false, "endInteractionWindow: ${action.label}")
        })
    }

    companion object {
        private const val TAG = "AlriLia"

        private val playableTypes = listOf(
            PlayableCategory.PLAYABLE,
            PlayableCategory.LIKELY_PLAYABLE,
            PlayableCategory.INTERACTIVE_HTML
        )
    }
}
