package task

import android.util.Log

/** A runnable whose failures are logged instead of reaching the thread that runs it. */
abstract class SafeRunnable : Runnable {

    abstract fun runSafely()

    final override fun run() {
        try {
            runSafely()
        } catch (th: Throwable) {
            Log.w("SafeRunnable", th)
        }
    }
}
