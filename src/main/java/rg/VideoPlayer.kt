package rg

import ads.events.EventTaskDispatcher
import android.view.View
import app.animation2.Playable
import app.animation2.Repeatable
import app.media.AdError2
import element.VolumeControl
import sg.BaseVideoPlayer

/**
 * The video element of a template: play, pause, repeat and sound tasks go to its player, and
 * the player's events come back through it to the template (eventDispatcher), to the ad's video
 * listener and to its owner (listener).
 */
class VideoPlayer(
    val player: BaseVideoPlayer,
    val eventDispatcher: EventTaskDispatcher,
    val listener: Listener,
) : Playable, Repeatable, VolumeControl {

    @Volatile
    var videoEventListener: VideoEventListener? = null

    @Volatile
    var loaded = false
        private set

    @Volatile
    var resumed = false
        private set

    init {
        player.playerRef = PlayerRef(this)
    }

    fun playerView(): View? = player.view

    /** Whether the video's view is on screen now. */
    fun viewabilityState(): Boolean = player.view.isShown

    fun finishLoading() {
        loaded = true
    }

    fun notifyResumed() {
        resumed = true
    }

    fun reportError(error: AdError2) {
        videoEventListener?.onError(error)
        listener.onPlayerError(this, error)
    }

    /** Starts the video the first time, afterwards continues where it was paused. */
    override fun play() {
        if (!player.prepared || player.released.get()) {
            player.start()
        } else {
            player.startPlayback(true, player.savedPosition)
        }
    }

    override fun pause() {
        resumed = false
        player.savePosition()
    }

    override fun repeat() {
        player.start()
    }

    override fun onPrepared() {}

    override fun onCompletion() {}

    override fun mute(volume: Int?) {
        player.onVolumeOff(volume)
    }

    override fun unmute(volume: Int?) {
        player.setVolumeOn(volume)
    }

    fun destroy() {
        player.destroy()
    }

    class PlayerRef(val videoPlayer: VideoPlayer)

    interface Listener {
        fun onPlayerReady(player: VideoPlayer)
        fun onPlayerError(player: VideoPlayer, error: AdError2)
    }

    /** The ad's video events (measurement, reporting). */
    interface VideoEventListener {
        fun onLoaded(viewable: Boolean)
        fun onStart(duration: Float, volume: Float)
        fun onFirstQuartile()
        fun onMidpoint()
        fun onThirdQuartile()
        fun onComplete()
        fun onPause()
        fun onResume()
        fun onSkip()
        fun onVolumeChange(volume: Float)
        fun onError(error: AdError2)
    }
}
