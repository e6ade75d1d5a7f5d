/*
 * Routes runnables into subclass queues: dispatch and dispatchDelayed both go through runTask,
 * which sets the done flag on DoneFlagHolder tasks and then calls enqueue, while subclasses supply
 * enqueue and enqueueDelayed.
 */
package app.coroutine

import app.media.DoneFlagHolder

internal abstract class AbstractDispatcher : TaskDispatcher {
    fun dispatch(task: Runnable) {
        this.runTask(task, true)
    }

    override fun dispatchDelayed(task: Runnable, delayMs: Long) {
        this.runTask(task, false)
        this.enqueueDelayed(delayMs, task)
    }

    /**
     * The flag is written before enqueueing, so a consumer of the queue sees the value chosen by
     * the caller: true from dispatch, false from dispatchDelayed.
     */
    private fun runTask(task: Runnable, done: Boolean) {
        // Failures of the flag update and of enqueueing are ignored.
        try {
            if (task is DoneFlagHolder) {
                task.setDone(done)
            }
        } catch (e: Throwable) {
        }

        try {
            this.enqueue(task)
        } catch (e: Throwable) {
        }
    }

    abstract fun enqueue(task: Runnable)

    abstract fun enqueueDelayed(delay: Long, task: Runnable)
}
