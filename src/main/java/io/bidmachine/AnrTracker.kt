package io.bidmachine

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import androidx.annotation.VisibleForTesting
import io.bidmachine.protobuf.SdkCrashSignalConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import common.AdShowError
import utils.TaskDispatchers
import utils.long
import utils.set

/**
 * Utility for reporting Application Not Responding (ANR) events detected by the Android system.
 *
 * On API 30+ the platform exposes [ApplicationExitInfo], so ANRs that occurred in
 * previous process runs can be retrieved from the system. On older APIs this object is a no-op.
 *
 * ANR reporting is only performed when the [SdkCrashSignalConfig.anrTrackingEnabled] flag is set.
 * The start time of every session is persisted so that the next session reports the ANR that
 * happened after it.
 */
internal object AnrTracker {

    private const val ANR_PREFS_KEY = "anr_tracker_start_time"

    private val dispatchers = TaskDispatchers.DB
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.dispatcher)

    /**
     * Stores the current session start and submits historical ANR reports if [SdkCrashSignalConfig]
     * allows it; otherwise resets the stored session start.
     */
    @JvmStatic
    fun initAndReport(context: Context, crashSignalConfig: SdkCrashSignalConfig) {
        val appContext = context.applicationContext

        if (crashSignalConfig.anrTrackingEnabled) {
            // Read the previous session start before overwriting it; swapping these steps would
            // compare ANRs against the current launch and report nothing.
            val lastSessionTime = PreferencesProvider.from(appContext).long(ANR_PREFS_KEY, 0L)
            val now = System.currentTimeMillis()
            PreferencesProvider.from(appContext).set(ANR_PREFS_KEY, now)
            reportHistoricalAnrs(appContext, lastSessionTime)
        } else {
            // Storing 0 means the next enabled launch skips reporting, because
            // reportHistoricalAnrs returns early for a start of 0 or less.
            PreferencesProvider.from(appContext).set(ANR_PREFS_KEY, 0L)
        }
    }

    /**
     * Looks up the ANR records delivered by the system and forwards the earliest one that occurred
     * *after* the given session start timestamp to the tracking object.
     */
    @VisibleForTesting
    fun reportHistoricalAnrs(applicationContext: Context, lastSessionStart: Long) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return
        // A start of 0 or less means no earlier tracked session, so there is no baseline to
        // compare ANR timestamps against.
        if (lastSessionStart <= 0) return

        val activityManager = try {
            applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        } catch (e: Throwable) {
            null
        }
        activityManager?.let {
            // The lookup runs on the DB dispatcher, and any failure is swallowed so ANR reporting
            // never reaches the caller.
            scope.launch {
                try {
                    // Passing 0 for pid and maxNum asks the system for all recorded exits of this
                    // package. Sorting first makes only the earliest ANR after the baseline get
                    // reported.
                    it.getHistoricalProcessExitReasons(
                        applicationContext.packageName,
                        0,
                        0
                    )
                        .sortedBy { info -> info.timestamp }
                        .firstOrNull { info ->
                            info.reason == ApplicationExitInfo.REASON_ANR && info.timestamp > lastSessionStart
                        }
                        ?.let { info ->
                            trackAnr(
                                description = info.description,
                                startTimeMs = lastSessionStart,
                                finishTimeMs = info.timestamp,
                            )
                        }
                } catch (e: Throwable) {
                }
            }
        }
    }

    private fun trackAnr(
        description: String?,
        startTimeMs: Long,
        finishTimeMs: Long,
    ) {
        // The event spans from the previous session start to the ANR; for example, a start of
        // 1_000 and an ANR at 5_000 give 1_000..5_000.
        BidMachineTrackingObject().trackEvent(
            TrackEventType.AnrReport,
            startTimeMs,
            finishTimeMs,
            null,
            null,
            AdShowError(
                104,
                description ?: "ANR",
                true,
                null
            ),
        )
    }
}
