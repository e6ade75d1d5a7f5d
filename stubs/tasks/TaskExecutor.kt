// Stand-in for the Facebook SDK's background executor (renamed tasks.TaskExecutor, not rebuilt):
// tasks run one after another on one background thread.
package tasks

import java.util.concurrent.Executors

object TaskExecutor {
    private val executor = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "TaskExecutor").apply { isDaemon = true }
    }

    @JvmStatic
    fun execute(task: Any?) {
        executor.execute(task as Runnable)
    }
}
