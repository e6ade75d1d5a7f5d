/*
 * Checks that a lazy debug message is neither built nor written while debug is off, and is built
 * once and written as "[tag] message" once debug is on; info messages are always written under
 * "BidMachineLog".
 */
package log

import lazy.LazyValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LoggerTest {

    @After
    fun release() = Logger.setDebugEnabled(false)

    @Test
    fun debugMessagesAreBuiltAndWrittenOnlyInDebug() {
        var built = 0
        val message = LazyValue { built++; "shown 2" }
        Logger.logLazyTagged("Banner", message)
        Logger.logInfo("info always")
        assertEquals(0, built)
        Logger.setDebugEnabled(true)
        Logger.logLazyTagged("Banner", message)
        assertEquals(1, built)
        val texts = ShadowLog.getLogsForTag("BidMachineLog").map { it.msg }
        assertEquals(listOf("info always", "[Banner] shown 2"), texts)
    }
}
