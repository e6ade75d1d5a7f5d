package androidx.work

import androidx.activity.ActionRunnable
import androidx.concurrent.futures.CallbackToFutureAdapter

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Converts a suspending [block] into a [CallbackToFutureAdapter.Resolver] that adds a
 * cancellation listener and launches [block] in a new scope with the given [start].
 */
class CoroutineFutureResolver(
    @JvmField val context: CoroutineContext,
    @JvmField val start: CoroutineStart,
    @JvmField val block: suspend CoroutineScope.() -> Any?,
) : CallbackToFutureAdapter.Resolver<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // Null when context carries no Job.
        val job = context[Job]
        completer.addCancellationListener(ActionRunnable(job, 3), DirectExecutor.INSTANCE)

        // If context holds a Job, the launched coroutine becomes its child.
        val scope = CoroutineScope(context)
        // The launched Job is returned as the future's debug label.
        return scope.launch(start = start) {
            // Any throwable, cancellation included, fails the future instead of escaping the
            // coroutine.
            try {
                completer.set(block())
            } catch (throwable: Throwable) {
                completer.setException(throwable)
            }
        }
    }
}
