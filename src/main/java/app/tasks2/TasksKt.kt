/*
 * Suspends until a Play services Task finishes and then yields its result, rethrows its exception
 * or throws CancellationException.
 */
package app.tasks2

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException

suspend fun Task<*>.await(): Any? {
    if (isComplete) {
        // short-circuit the path when the task is complete
        val e = exception
        // The exception is checked before isCanceled, so a failed task rethrows its own error.
        return if (e != null) throw e
        else if (isCanceled) throw CancellationException("Task $this was cancelled normally.")
        else result
    }

    // slow path -- suspend
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(
            CallbackExecutor,
            TaskCompletionListener(cont)
        )
    }
}
