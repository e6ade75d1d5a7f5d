package log

import android.os.Handler
import android.os.Looper
import java.io.Closeable
import java.io.Flushable

/** Posts work to the main thread, and closes or flushes streams without letting failures out. */
object MainThreadPoster {

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(task: Runnable) {
        handler.post(task)
    }

    @JvmStatic
    fun close(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: Throwable) {
        }
    }

    @JvmStatic
    fun flush(flushable: Flushable?) {
        try {
            flushable?.flush()
        } catch (ignored: Throwable) {
        }
    }
}
