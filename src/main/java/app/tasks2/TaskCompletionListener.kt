package app.tasks2

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/** Resumes the awaiting coroutine with the task's result, its failure, or a cancellation. */
internal class TaskCompletionListener<T>(private val cont: CancellableContinuation<Any?>) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        val e = task.exception
        when {
            e != null -> cont.resumeWithException(e)
            task.isCanceled -> cont.cancel()
            else -> cont.resume(task.result)
        }
    }
}
