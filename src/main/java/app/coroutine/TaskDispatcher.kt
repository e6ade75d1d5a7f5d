/*
 * Builds all dispatching on the single dispatchDelayed primitive, with execute as the zero-delay
 * case and try variants that turn any thrown Throwable into false instead of propagating it.
 */
package app.coroutine

internal interface TaskDispatcher {
    fun execute(task: Runnable) {
        dispatchDelayed(task, 0)
    }

    fun dispatchDelayed(task: Runnable, delayMs: Long)

    fun tryDispatch(task: Runnable): Boolean {
        val result: Boolean? = try {
            execute(task)
            true
        } catch (e: Throwable) {
            null
        }
        // result is null only when execute threw, so this is true exactly when it returned
        // normally.
        return result == true
    }

    fun tryDispatchDelayed(delayMs: Long, task: Runnable): Boolean {
        val result: Boolean? = try {
            dispatchDelayed(task, delayMs)
            true
        } catch (e: Throwable) {
            null
        }
        result ?: return false
        return true
    }
}
