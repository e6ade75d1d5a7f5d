package sg

import android.view.View

/** What the template's video element asks of its player. */
interface PlaybackListener {
    /** The view the video shows in. */
    val view: View

    fun start()

    fun skip()

    /** Sound on (the volume argument is the element's, not used by the player). */
    fun setVolumeOn(integer: Int?)

    fun onVolumeOff(integer: Int?)

    fun destroy()
}
