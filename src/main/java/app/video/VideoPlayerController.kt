package app.video

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import app.media.AdError2
import app.media.VideoErrors
import sg.BaseVideoPlayer

/** The player on Android's MediaPlayer, showing in a [VideoSurfaceView]. */
class VideoPlayerController(context: Context) : BaseVideoPlayer(context) {

    private val appContext = context.applicationContext
    private var mediaPlayer: MediaPlayer? = null
    private var volume = 1f

    val surfaceView = VideoSurfaceView(context).also { it.listener = ControllerListener(this) }

    override val view: View
        get() = surfaceView

    fun isPlaybackActive(): Boolean = prepared && !released.get()

    override fun prepare(uri: Uri) {
        val player = MediaPlayer()
        player.setDataSource(appContext, uri)
        player.setOnPreparedListener { onPrepared() }
        player.setOnCompletionListener { release() }
        player.setOnErrorListener { _, what, extra ->
            val error = AdError2("MediaPlayer error $what/$extra")
            if (prepared) notifyError(error) else reportError(error)
            true
        }
        player.setVolume(volume, volume)
        mediaPlayer = player
        surfaceView.setMediaPlayer(player)
    }

    /** Preparing is asynchronous; playback starts from onPrepared. */
    override fun beginPlayback() {
        mediaPlayer?.prepareAsync()
    }

    override fun stopPlayback() {
        val player = mediaPlayer ?: return
        mediaPlayer = null
        prepared = false
        surfaceView.setMediaPlayer(null)
        try {
            player.reset()
            player.release()
        } catch (th: Throwable) {
            reportError(VideoErrors.fromThrowable(th))
        }
    }

    override fun seekTo(position: Long) {
        mediaPlayer?.seekTo(position.toInt())
    }

    override fun getCurrentPosition(): Long = mediaPlayer?.currentPosition?.toLong() ?: 0L

    override fun isPlaying(): Boolean = mediaPlayer?.isPlaying ?: false

    override fun fetchDuration(): Long = mediaPlayer?.duration?.toLong() ?: -1L

    override fun setPlayerVolume(volume: Float) {
        this.volume = volume
        mediaPlayer?.setVolume(volume, volume)
    }

    /** MediaPlayer has no volume callback: every change is reported from here. */
    override fun setVolume(volume: Float) {
        super.setVolume(volume)
        onVolumeChanged2(volume)
    }

    override fun getVolume(): Float = volume

    override fun doPause() {
        mediaPlayer?.pause()
    }

    override fun doResume() {
        mediaPlayer?.start()
    }

    /** MediaPlayer has no playing callback: the player's pause and resume events follow from here. */
    override fun onPlaybackPaused() {
        super.onPlaybackPaused()
        pause()
    }

    override fun onPlaybackResumed() {
        super.onPlaybackResumed()
        resume()
    }

    /** Quiet end: nobody hears of it, focus is given back and the player is released. */
    override fun destroy() {
        playerRef = null
        volumeController.requesting.set(false)
        volumeController.abandonFocus()
        pause()
        stopPlayback()
    }

    /** Lets the surface view reach its player's controller. */
    class ControllerListener(val controller: VideoPlayerController) : VideoListener
}
