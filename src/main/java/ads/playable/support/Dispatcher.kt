package ads.playable.support

import android.os.Looper
import app.threading.MainThread

/**
 * Runs element calls on the main thread: at once when the caller is already on it, otherwise
 * posted in order.
 */
object Dispatcher {

    @JvmStatic
    fun dispatch(action: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) action.run() else MainThread.post(action)
    }

    @JvmStatic
    fun execute(task: Runnable) = dispatch(task)

    /** Always queued behind what the main thread is doing now. */
    @JvmStatic
    fun post(task: Runnable) = MainThread.post(task)
}
