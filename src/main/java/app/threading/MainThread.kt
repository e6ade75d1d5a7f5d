package app.threading

import android.os.Handler
import android.os.Looper

/** The main thread's handler, for posting UI work and timed ticks. */
object MainThread {

    @JvmStatic
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun post(task: Runnable) {
        handler.post(task)
    }
}
