/*
 * Hosts a VideoTextureView that fills the frame and keeps a MediaPlayer's output Surface in step
 * with the texture's lifecycle. When the texture becomes available, the surface listener wraps it
 * in a Surface and hands it to the current player. When the texture is destroyed, the listener
 * detaches that Surface from the player, releases it and clears the field. setMediaPlayer detaches
 * the outgoing player before the swap and then attaches whatever Surface exists, so the player can
 * be set before or after the texture is ready.
 */
package app.video

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Gravity
import android.view.Surface
import android.widget.FrameLayout
import app.media.AdError2
import sg.VideoSurfaceListener
import app.texture.VideoTextureView

class VideoSurfaceView(context: Context): FrameLayout(context) {
    @JvmField
    val textureView: VideoTextureView = VideoTextureView(context)
    @JvmField
    var surface: Surface? = null
    var listener: VideoListener? = null

    init {
        textureView.setSurfaceTextureListener(SurfaceListener())
        this.addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    fun setVideoAspectRatio(aspectRatio: Float) {
        textureView.setVideoAspectRatio(aspectRatio)
    }

    fun setMediaPlayer(mPlayer: MediaPlayer?) {
        // Detaches the surface from the previous player before the field is replaced.
        applySurface(null)
        mediaPlayer = mPlayer
        if (mPlayer != null) {
            // A 1920x1080 video gives an aspect ratio of about 1.78.
            setVideoAspectRatio(mPlayer.videoWidth.toFloat() / mPlayer.videoHeight.toFloat())
            mPlayer.setOnVideoSizeChangedListener(VideoSizeListener())
        }
        applySurface(surface)
    }

    /**
     * Returns null when there is no player or when setSurface throws, since any exception is
     * swallowed here.
     */
    fun applySurface(nSurface: Surface?): Unit? =
        try {
            mediaPlayer?.setSurface(nSurface)
        } catch (ignore: Throwable) {
            null
        }

    @JvmField
    var mediaPlayer: MediaPlayer? = null

    inner class SurfaceListener : VideoSurfaceListener {
        override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
            val sSurface = Surface(surfaceTexture)
            applySurface(sSurface)
            surface = sSurface
        }

        override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
            listener?.let {
                // The listener belongs to a player controller; tell it the surface is gone while it is active.
                val playerController = (it as VideoPlayerController.ControllerListener).controller
                val active = try {
                    playerController.isPlaybackActive()
                } catch (ignore: Exception) {
                    false
                }
                if (active) {
                    playerController.reportError(AdError2("Surface Destroyed"))
                }
            }
            // Detaches the surface from the player before releasing it, so the player is not left
            // holding a released Surface.
            applySurface(null)
            surface?.release()
            surface = null
            return true
        }
    }

    inner class VideoSizeListener: MediaPlayer.OnVideoSizeChangedListener {
        override fun onVideoSizeChanged(player: MediaPlayer?, width: Int, height: Int) {
            setVideoAspectRatio(width.toFloat() / height.toFloat())
        }
    }
}
