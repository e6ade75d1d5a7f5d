/*
 * Logs the current Kotlin runtime version under a fixed log tag.
 */
package app.signals

import log.Logger

object KotlinVersionLogger {
    fun logVersion() {
        Logger.logTagged("BidMachine", "Kotlin runtime version is ${KotlinVersion.CURRENT}")
    }
}
