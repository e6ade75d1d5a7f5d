package app.signals

import log.Logger2

object KotlinVersionLogger {
    fun logVersion() {
        // Uses a fixed tag, so this line can be filtered regardless of the caller.
        Logger2.logTagged("BidMachine", "Kotlin runtime version is ${KotlinVersion.CURRENT}")
    }
}
