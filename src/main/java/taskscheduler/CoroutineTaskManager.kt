/*
 * Runs Runnables as coroutines in its scope. The jobs map holds at most one job per task:
 * scheduling a task again cancels its earlier job, and enqueue cancels the task's pending job.
 */
package taskscheduler

import app.coroutine.AbstractDispatcher
import app.coroutine.SuspendableTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext

internal open class CoroutineTaskManager(
    val coroutineScope: CoroutineScope,
) : AbstractDispatcher() {
    constructor(coroutineContext: CoroutineContext) : this(CoroutineScope(coroutineContext))

    val jobs = ConcurrentHashMap<Runnable, Job>()
    final override fun enqueue(task: Runnable) {
        // Only cancels and forgets the job pending for this task. Nothing is launched here.
        jobs.remove(task)?.cancel()
    }

    final override fun enqueueDelayed(delayMillis: Long, task: Runnable) {
        // The job starts lazily so that it is stored in jobs before its finally block can remove
        // it.
        val job = coroutineScope.launch(start = CoroutineStart.LAZY) {
            try {
                if (delayMillis > 0)
                    delay(delayMillis)
                runCatching {
                    when (task) {
                        is SuspendableTask -> {
                            // A SuspendableTask already marked done is skipped.
                            if(!task.done.get())
                                task.resume(this.coroutineContext)
                        }
                        else -> task.run()
                    }
                }
            } finally {
                // The two-argument remove drops the entry only if it still maps to this job, so a
                // newer job for the same task stays registered.
                runCatching { jobs.remove(task, this.coroutineContext[Job]) }
            }
        }
        jobs.put(task, job)?.cancel()
        job.start()
    }
}
