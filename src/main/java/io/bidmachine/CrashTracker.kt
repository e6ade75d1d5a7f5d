package io.bidmachine

import android.content.Context
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import kotlin.io.deleteRecursively
import io.bidmachine.protobuf.SdkCrashSignalConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import common.AdShowError
import utils.TaskDispatchers
import kotlin.text.toLongOrNull

internal object CrashTracker {

    private val dispatchers = TaskDispatchers.DB
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.dispatcher)
    private val crashTrackerStarted = AtomicBoolean(false)

    @JvmStatic
    fun reportAndInit(context: Context, crashSignalConfig: SdkCrashSignalConfig) {
        val appContext = context.applicationContext
        // This runs off the caller's thread. When tracking is disabled, files left by earlier runs
        // are deleted so they are never sent later.
        scope.launch {
            try {
                if (crashSignalConfig.crashTrackingEnabled) {
                    reportPendingCrashes(appContext)
                } else {
                    appContext.crashDir().deleteRecursively()
                }
            } catch (e: Throwable) {
            }
        }
        // compareAndSet installs the handler once per process, so repeated calls don't wrap it
        // again. The current default handler is handed to the new one.
        if (crashSignalConfig.crashTrackingEnabled && crashTrackerStarted.compareAndSet(false, true)) {
            try {
                Thread.setDefaultUncaughtExceptionHandler(
                    BidMachineExceptionHandler(
                        appContext,
                        Thread.getDefaultUncaughtExceptionHandler(),
                    )
                )
            } catch (e: Throwable) {
            }
        }
    }

    private fun trackCrash(parameters: Map<String, String>) {
        // Missing keys fall back to defaults, and times that are missing or not numbers become 0.
        val extendedMessage = parameters[CRASH_FILE_KEY_EXTENDED_MESSAGE] ?: CRASH_DEFAULT_EXTENDED_MESSAGE
        BidMachineTrackingObject().trackEvent(
            TrackEventType.CrashReport,
            parameters[CRASH_FILE_KEY_START_MS]?.toLongOrNull() ?: 0L,
            parameters[CRASH_FILE_KEY_FINISH_MS]?.toLongOrNull() ?: 0L,
            null,
            null,
            AdShowError(
                104,
                parameters[CRASH_FILE_KEY_MESSAGE] ?: CRASH_DEFAULT_MESSAGE,
                true,
                if (!TextUtils.isEmpty(extendedMessage)) AdShowError(-1, extendedMessage) else null,
            ),
        )
    }

    @VisibleForTesting
    fun reportPendingCrashes(applicationContext: Context) {
        // Entries that are not files or can't be read stay on disk untouched. An empty file parses
        // to an empty map and is still tracked with defaults. A file is deleted only after its
        // event is tracked.
        applicationContext.crashFiles().forEach { file ->
            val crashParameters = file
                .takeIf { it.isFile }
                ?.let {
                    try {
                        it.readText(Charsets.UTF_8)
                    } catch (e: Throwable) {
                        null
                    }
                }
                ?.parseCrash()
                ?: return@forEach
            trackCrash(crashParameters)
            file.delete()
        }
    }
}
