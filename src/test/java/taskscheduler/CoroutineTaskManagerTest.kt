/*
 * Drives CoroutineTaskManager on virtual time from a StandardTestDispatcher. execute runs a task
 * at once, dispatchDelayed runs it after its delay, and dispatch or a new dispatchDelayed replaces
 * a pending job. The tests also check that jobs is empty once nothing is pending.
 */
package taskscheduler

import app.coroutine.SuspendableTask
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class CoroutineTaskManagerTest {

    /**
     * StandardTestDispatcher queues work until runCurrent or advanceTimeBy, so nothing runs on
     * submit.
     */
    private val scope = TestScope(StandardTestDispatcher())
    private val manager = CoroutineTaskManager(scope)
    private val ran = CopyOnWriteArrayList<String>()

    @Test
    fun runsNowAndAfterTheDelay() {
        manager.execute(Runnable { ran.add("now") })
        manager.dispatchDelayed(Runnable { ran.add("later") }, 1000)
        scope.runCurrent()
        assertEquals(listOf("now"), ran)
        // advanceTimeBy runs only tasks due before the target time, so 1001 is needed to pass the
        // 1000 ms delay.
        scope.advanceTimeBy(1001)
        assertEquals(listOf("now", "later"), ran)
        assertTrue(manager.jobs.isEmpty())
    }

    @Test
    fun dispatchCancelsAPendingTaskAndRedispatchReschedules() {
        val task = Runnable { ran.add("task") }
        manager.dispatchDelayed(task, 1000)
        // dispatch cancels the pending delayed job, and the task does not run even after 2 s.
        manager.dispatch(task)
        scope.advanceTimeBy(2000)
        assertEquals(emptyList<String>(), ran)

        // A suspendable task marked done by dispatch is not resumed; dispatching it again clears the mark.
        val suspendable = object : SuspendableTask() {
            override suspend fun resume(coroutineContext: CoroutineContext) {
                ran.add("resumed")
            }
        }
        manager.dispatch(suspendable)
        manager.dispatchDelayed(suspendable, 10)
        // The 500 ms dispatch replaces the 10 ms one, so nothing has run at 100 ms and exactly one
        // resume happens by 600 ms.
        manager.dispatchDelayed(suspendable, 500)
        scope.advanceTimeBy(100)
        assertEquals(emptyList<String>(), ran)
        scope.advanceTimeBy(500)
        assertEquals(listOf("resumed"), ran)

        // Redispatched while its first job already waits in delay, a task still runs at the new time.
        val again = Runnable { ran.add("again") }
        manager.dispatchDelayed(again, 1000)
        // runCurrent starts the first job so that it is already suspended in its 1000 ms delay;
        // the 500 ms redispatch still fires once by 600 ms.
        scope.runCurrent()
        manager.dispatchDelayed(again, 500)
        scope.advanceTimeBy(600)
        assertEquals(listOf("resumed", "again"), ran)
        assertTrue(manager.jobs.isEmpty())
    }
}
