package app.media

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import core.AppContext

/**
 * Runs UI work and result callbacks on the main thread: at once when already there, otherwise
 * posted.
 */
object ViewPost {

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun post(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else handler.post(task)
    }

    @JvmStatic
    fun post(result: ResolveResult, callback: ResultCallback?) {
        callback ?: return
        post(Runnable { callback.onResult(result) })
    }

    @JvmStatic
    fun deliver(result: ResolveResult, callback: ResultCallback?) {
        post(result, callback)
    }

    /**
     * Starts the intent from the application context and reports whether that worked; a null
     * intent is a failure.
     */
    @JvmStatic
    fun deliver(intent: Intent?, callback: ResultCallback?) {
        post(Runnable {
            val result = try {
                val context = AppContext.get()
                if (intent != null && context != null) {
                    context.startActivity(intent)
                    ResolveResult.SUCCESS
                } else {
                    ResolveResult.FAILURE
                }
            } catch (th: Throwable) {
                Log.w("ViewPost", th)
                ResolveResult.FAILURE
            }
            callback?.onResult(result)
        })
    }
}
