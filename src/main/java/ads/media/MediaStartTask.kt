/*
 * Runnable that reports media start to the owner's media events, converting milliseconds to
 * seconds, then tracks "onMediaStarted"; any throwable is logged.
 */
package ads.media

import log.Logger

class MediaStartTask(
    val owner: OmidVideoSession,
    val durationMs: Float,
    val volume: Float
) : Runnable {

    override fun run() {
        val volume = this@MediaStartTask.volume
        val owner = this.owner
        try {
            val events = owner.mediaEvents ?: return
            // For example, 15000 ms becomes 15 seconds.
            val durationSeconds = durationMs / 1000f
            events.start(durationSeconds, volume)
            owner.trackEvent("onMediaStarted")
        } catch (th: Throwable) {
            Logger.logException(th)
        }
    }
}
