/*
 * Robolectric tests for crash and ANR tracking that is switched by the SdkCrashSignalConfig flags
 * of an init response passed to handleInitResponse. Crash tracking installs a
 * BidMachineExceptionHandler that forwards to the earlier handler and writes a crash file, which a
 * later start reports and deletes. ANR tracking stores a start time in preferences and later
 * reports exit records from ActivityManager. Reports are read back from the "BidMachine" log tag,
 * and the process-wide default handler is restored after every test.
 */
package io.bidmachine

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import io.bidmachine.protobuf.InitResponse
import io.bidmachine.protobuf.SdkCrashSignalConfig
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CrashAnrTrackingTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val originalHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restoreHandler() = Thread.setDefaultUncaughtExceptionHandler(originalHandler)

    /**
     * A response that carries nothing but the two tracking flags.
     */
    private fun initResponse(crash: Boolean, anr: Boolean) = InitResponse.newBuilder()
        .setSdkCrashSignalConfig(
            SdkCrashSignalConfig.newBuilder().setCrashTrackingEnabled(crash).setAnrTrackingEnabled(anr).build()
        )
        .build()

    /**
     * Keeps only log lines that begin with "trackEvent <type>", for example "trackEvent
     * CrashReport ...".
     */
    private fun tracked(type: String) =
        ShadowLog.getLogsForTag("BidMachine").map { it.msg }.filter { it.startsWith("trackEvent $type") }

    /**
     * Polls every 20 ms for up to 5 s, then asserts once more, so a timeout fails instead of
     * passing silently.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(condition())
    }

    @Test
    fun crashIsSavedByTheInstalledHandlerAndReportedAndDeletedAtTheNextStart() {
        val previous = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> previous.add(e) }
        val sdk = SdkCore.getInstance()
        sdk.initialize(context, "1")
        val session = SessionManager.get().sessionId
        sdk.handleInitResponse(session, initResponse(crash = true, anr = false), session)
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        assertTrue(handler is BidMachineExceptionHandler)
        // Installed once: a second init does not wrap the handler again.
        sdk.handleInitResponse(session, initResponse(crash = true, anr = false), session)
        assertSame(handler, Thread.getDefaultUncaughtExceptionHandler())

        val crash = IllegalStateException("boom", RuntimeException("root cause"))
        // Calling the handler directly forwards the crash and writes exactly one file under
        // files/bidmachine/crashes.
        handler.uncaughtException(Thread.currentThread(), crash)
        assertEquals(listOf<Throwable>(crash), previous)
        val crashDir = File(context.filesDir, "bidmachine/crashes")
        val saved = crashDir.listFiles()!!.single()
        // The message line is stored as "message=<class>: <message>".
        assertTrue(saved.readText().contains("message=java.lang.IllegalStateException: boom\n"))

        // The next start reports the saved crash, then deletes its file.
        sdk.handleInitResponse(session, initResponse(crash = true, anr = false), session)
        // Reporting and deletion happen off the test thread, hence the wait.
        waitUntil { !saved.exists() }
        val report = tracked("CrashReport").single()
        // The report holds both the throwable and its cause.
        assertTrue(report, report.contains("java.lang.IllegalStateException: boom"))
        assertTrue(report, report.contains("java.lang.RuntimeException: root cause"))

        // With tracking turned off, files left behind are dropped unreported.
        handler.uncaughtException(Thread.currentThread(), crash)
        sdk.handleInitResponse(session, initResponse(crash = false, anr = false), session)
        // With crash=false the whole directory is removed, and the report count stays at one.
        waitUntil { !crashDir.exists() }
        assertEquals(1, tracked("CrashReport").size)
    }

    @Test
    fun crashFileRoundTrip() {
        val sessionStart = SessionManager.get().sessionStartTime
        // Clears files left by other tests so that single() below holds.
        context.crashDir().deleteRecursively()
        IllegalArgumentException("a=b\nsecond line").saveCrashToFile(context)
        val file = context.crashFiles().single()
        assertTrue(file.name.matches(Regex("crash_\\d+\\.txt")))
        val parsed = file.readText().parseCrash()
        assertEquals(sessionStart.toString(), parsed[CRASH_FILE_KEY_START_MS])
        // The digits in the file name are the finish time stored in the file.
        assertEquals(file.name.removePrefix("crash_").removeSuffix(".txt"), parsed[CRASH_FILE_KEY_FINISH_MS])
        // Split at the first '=' only; the message's second line has no '=' and is dropped.
        assertEquals("java.lang.IllegalArgumentException: a=b", parsed[CRASH_FILE_KEY_MESSAGE])
        assertEquals(CRASH_DEFAULT_EXTENDED_MESSAGE, parsed[CRASH_FILE_KEY_EXTENDED_MESSAGE])
        // Exactly four keys: start, finish, message and extended message.
        assertEquals(4, parsed.size)

        // A throwable without a message is saved under its class name alone.
        context.crashDir().deleteRecursively()
        RuntimeException(NullPointerException()).saveCrashToFile(context)
        val second = context.crashFiles().single().readText().parseCrash()
        assertEquals("java.lang.RuntimeException: java.lang.NullPointerException", second[CRASH_FILE_KEY_MESSAGE])
        assertEquals("java.lang.NullPointerException", second[CRASH_FILE_KEY_EXTENDED_MESSAGE])
        // A line without '=' adds no entry.
        assertFalse("k".parseCrash().containsKey("k"))
    }

    @Test
    fun anrsSinceTheLastSessionAreReportedOnApi30() {
        val sdk = SdkCore.getInstance()
        sdk.initialize(context, "1")
        val session = SessionManager.get().sessionId
        // The first start only records when the session began.
        sdk.handleInitResponse(session, initResponse(crash = false, anr = true), session)
        val firstStart = context.getSharedPreferences("BidMachinePref", Context.MODE_PRIVATE)
            .getLong("anr_tracker_start_time", 0L)
        assertTrue(firstStart > 0)
        val activityManager = shadowOf(context.getSystemService(ActivityManager::class.java))
        // One exit 10 ms before the start, one 20 ms after it and one 10 ms after it; only "first"
        // is the earliest after the start.
        for ((timestamp, description) in listOf(firstStart - 10 to "before", firstStart + 20 to "late", firstStart + 10 to "first")) {
            activityManager.addApplicationExitInfo(
                ApplicationExitInfoBuilder.newBuilder()
                    .setProcessName(context.packageName)
                    .setReason(ApplicationExitInfo.REASON_ANR)
                    .setTimestamp(timestamp)
                    .setDescription(description)
                    .build()
            )
        }

        sdk.handleInitResponse(session, initResponse(crash = false, anr = true), session)
        waitUntil { tracked("AnrReport").isNotEmpty() }
        // A short pause so any second report would already be logged before single() is checked.
        Thread.sleep(100)
        // Only the earliest ANR after the last session start is reported, spanning from that start.
        val report = tracked("AnrReport").single()
        // The range runs from the stored start to the ANR's timestamp: firstStart..firstStart+10.
        assertTrue(report, report.startsWith("trackEvent AnrReport $firstStart..${firstStart + 10} "))
        assertTrue(report, report.contains("first"))
    }
}
