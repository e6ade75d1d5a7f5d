/*
 * Checks that CallbackActionRunnable, given a FullyDrawnReporter and 1, runs the report step that
 * the reporter queued when its last reporter was removed. The executor passed to the reporter
 * ignores what it gets, so the step runs only when the test runs it, and the report callback fires
 * exactly once.
 */
package app.callbacks

import androidx.activity.FullyDrawnReporter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CallbackActionRunnableTest {

    @Test
    fun postedReportStepReportsFullyDrawnOnceTheLastReporterIsRemoved() {
        var reports = 0
        val reporter = FullyDrawnReporter({}) { reports++ }
        reporter.addReporter()
        reporter.removeReporter()

        // The reporter posted its report step; this runnable is that step.
        CallbackActionRunnable(reporter, 1).run()

        assertEquals(1, reports)
        assertTrue(reporter.isFullyDrawnReported)
    }
}
