package app.logging

import android.util.Log

/** A tagged logger whose debug messages are only built when debug logging is on for the tag. */
class Logger(private val tag: String) {

    fun d(error: Throwable?, message: () -> Any?) {
        if (Log.isLoggable(tag, Log.DEBUG) || verbose) {
            Log.d(tag, message().toString(), error)
        }
    }

    companion object {
        /** Debug messages of every tag, whatever the system log level says. */
        @JvmStatic
        @Volatile
        var verbose = false

        /** priority is an android.util.Log level (4 = INFO). */
        @JvmStatic
        fun log(priority: Int, tag: String, message: String) {
            Log.println(priority, tag, message)
        }
    }
}
