package taskscheduler

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Runs tasks on the IO dispatcher through a [CoroutineTaskManager].
 */
class ExecutorService2 {

    private val manager = CoroutineTaskManager(SupervisorJob() + Dispatchers.IO)

    fun execute(task: Runnable) {
        manager.execute(task)
    }

    fun executeDelayed(task: Runnable, delayMs: Long) {
        manager.dispatchDelayed(task, delayMs)
    }

    /**
     * The dispatcher's own dispatch marks the task done and drops its pending job, so a queued
     * task never runs.
     */
    fun cancel(task: Runnable) {
        manager.dispatch(task)
    }
}
