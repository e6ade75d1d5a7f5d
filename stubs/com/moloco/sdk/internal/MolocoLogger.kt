// Stand-in for the Moloco SDK (ad network, not rebuilt): the SDK's logger, writing to logcat.
package com.moloco.sdk.internal

import android.util.Log

object MolocoLogger {

    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d("Moloco", "[$tag] $message")
    }

    @JvmStatic
    fun info(tag: String, message: String) {
        Log.i("Moloco", "[$tag] $message")
    }

    @JvmStatic
    @JvmOverloads
    fun warn(tag: String, message: String, error: Throwable? = null) {
        Log.w("Moloco", "[$tag] $message", error)
    }

    /** Logging settings. */
    class a_2 {
        @JvmField
        @Volatile
        var a: Boolean = false
    }
}
