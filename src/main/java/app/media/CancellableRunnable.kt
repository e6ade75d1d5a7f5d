package app.media

/** A runnable whose pending run can be called off (cancel(true)) and allowed again (cancel(false)). */
interface CancellableRunnable : Runnable {
    fun cancel(cancelled: Boolean)
}
