/*
 * Bundles a tracker, WebView, settings and start time so the post-click phases run as one plain
 * suspend call.
 */
package app.alrilia

import android.webkit.WebView
import clickmodel.EngagedClickSettings

class ReportClickCoroutine(
    private val tracker: AlriLiaTracker,
    private val webView: WebView,
    private val params: EngagedClickSettings,
    private val startedAt: Long
) {
    suspend operator fun invoke() = tracker.runPostClickPhases(webView, params, startedAt)
}
