/*
 * Resolves a future by handing a traced task to the given executor; the task receives the block,
 * the LiveData and the completer.
 */
package androidx.work

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MutableLiveData

import java.util.concurrent.Executor

class LiveDataFutureResolver<T : Any>(
    @JvmField val executor: Executor,
    @JvmField val tracer: Tracer,
    @JvmField val name: String,
    @JvmField val block: () -> T?,
    @JvmField val future: MutableLiveData<T>,
) : CallbackToFutureAdapter.Resolver<Any?> {

    /**
     * Returns right after scheduling, so the future stays unresolved here and completing it is
     * left to the task.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val task = TracedLiveDataTask(tracer, name, block, future, completer, 0)
        executor.execute(task)
        // Unit serves as the future's descriptive tag.
        return Unit
    }
}
