package androidx.activity

import io.bidmachine.media3.exoplayer.b0

/** Runnable posted by the player glue; [kind] selects what it does with [target] and [value]. */
class k_2(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val value: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // The player's listeners learn the audio session id it generated (event 21).
            else -> {
                val audioSessionId = value as Int
                (target as b0.EventHandler).e(21, b0.Event { it.onAudioSessionIdChanged(audioSessionId) })
            }
        }
    }
}
