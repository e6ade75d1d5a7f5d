/*
 * Mode 0 resumes a waiting task, mode 1 formats the interstitial failure text with the value's
 * array as arguments, mode 2 builds a supervisor-backed scope on the settings dispatcher, and any
 * other mode reports an active download for the value taken as a URL.
 */
package ads.events

import app.signals.SignalsSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class FormatOrDownloadSupplier(
    private val value: Any,
    private val mode: Int,
) : (() -> Any?) {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> (value as EventTaskDispatcher.ResumeCallback).resume()
            1 -> {
                val args = value as Array<*>
                "Show failed: interstitial is not ready".format(*args)
            }
            2 -> CoroutineScope(SupervisorJob() + (value as SignalsSettings).dispatcher)
            else -> {
                val url = value as String
                "Active download detected: $url"
            }
        }
    }
}
