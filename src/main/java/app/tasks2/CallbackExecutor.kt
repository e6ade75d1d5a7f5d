package app.tasks2

import java.util.concurrent.Executor

/** Runs a task's completion callback on the thread that completes the task. */
internal object CallbackExecutor : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
