/*
 * Drives an ad video through a player whose operations subclasses supply, and turns playback state
 * into listener callbacks and dispatcher events on the VideoPlayer reached through playerRef.
 * start resets tracking and calls startPlayback, which stops, prepares from videoUri and begins.
 * onPrepared then reads the duration, replays any pending resume and sends the loaded and ready
 * notifications once. After resume, ProgressTicker reposts itself on the main handler every 16 ms
 * and emits start, quartile and progress events. The released flag is shared by every path: once
 * set, events stop, and release, notifyError and the final quartile step all lead to it.
 */
package sg

import android.content.Context
import android.net.Uri
import io.bidmachine.p0_2
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import app.animation.EventType
import app.animation2.Action2
import ads.playable.support.Dispatcher
import app.threading.MainThread
import rg.VideoPlayer
import app.media.AdError2
import app.media.AudioFocusHelper
import app.media.VideoErrors

abstract class BaseVideoPlayer(context: Context) : PlaybackListener {

    /**
     * Every callback checks this for null and sends nothing while it is unset.
     */
    var playerRef: VideoPlayer.PlayerRef? = null

    /**
     * Stays -1 until onPrepared reads it; the ticker skips quartile math while it is not positive,
     * and skip seeks to it.
     */
    var duration: Long = -1L
    /**
     * Set by savePosition and startPlayback; onPrepared seeks back to it when a resume is pending.
     */
    var savedPosition: Long = 0L
    /**
     * Set only by onPrepared; skip does nothing before then, and startPlayback uses it to choose
     * notifyError over reportError.
     */
    @Volatile var prepared: Boolean = false
    var videoUri: Uri? = null

    val progressTicker = ProgressTicker()
    val volumeController = AudioFocusHelper(context)
    /**
     * Keeps the loaded and ready notifications in onPrepared to one firing per instance; start
     * does not reset it.
     */
    val impressionTracked = AtomicBoolean(false)
    /**
     * Last mute state reported, so onVolumeChanged2 sends mute or unmute only when the state
     * changes.
     */
    val muted = AtomicBoolean(false)
    /**
     * Set by start and cleared by savePosition; onPrepared consumes it to resume at savedPosition.
     */
    val pendingResume = AtomicBoolean(false)
    /**
     * Once true, callbacks stop sending events; only start clears it again.
     */
    val released = AtomicBoolean(false)
    /**
     * Starts at -1, so a first position of 0 still counts as a change in onProgressUpdate.
     */
    val lastProgress = AtomicLong(-1L)

    abstract fun beginPlayback()
    abstract fun stopPlayback()
    abstract fun seekTo(position: Long)
    abstract fun getCurrentPosition(): Long
    abstract fun isPlaying(): Boolean
    abstract fun fetchDuration(): Long
    @Throws(IOException::class)
    abstract fun prepare(uri: Uri)
    abstract fun setPlayerVolume(volume: Float)
    abstract fun getVolume(): Float
    abstract fun doPause()
    abstract fun doResume()

    /**
     * requesting is set before focus is requested so a later resume asks for focus again;
     * setVolume errors are ignored and the focus change stands.
     */
    override fun setVolumeOn(integer: Int?) {
        volumeController.requesting.set(true)
        volumeController.requestFocus()
        try {
            setVolume(1f)
        } catch (_: Throwable) { }
    }

    /**
     * Clearing requesting keeps resume from taking focus back.
     */
    override fun onVolumeOff(integer: Int?) {
        volumeController.requesting.set(false)
        volumeController.abandonFocus()
        try {
            setVolume(0f)
        } catch (_: Throwable) { }
    }

    open fun setVolume(volume: Float) {
        setPlayerVolume(volume)
    }

    /**
     * Clears released first so later events are sent again, restarts quartiles at 0 and marks a
     * resume pending, then does a fresh, non-resume startPlayback from 0.
     */
    override fun start() {
        try {
            released.set(false)
            progressTicker.quartileIndex.set(0)
            pendingResume.set(true)
            startPlayback(false, 0L)
        } catch (e: Exception) {
            notifyError(VideoErrors.fromThrowable(e))
        }
    }

    fun onVolumeChanged2(volume: Float) {
        val isVolumeOff = volume == 0f
        // Flips muted only from the opposite value: volume 0 while unmuted turns false to true and
        // fires onMute, while a second 0 finds true and fires nothing.
        val stateChanged = muted.compareAndSet(!isVolumeOff, isVolumeOff)
        if (stateChanged && !released.get()) {
            val ref = playerRef
            if (ref != null) {
                val player = ref.videoPlayer
                val id = player.playerView()?.id
                player.eventDispatcher.run {
                    if (isVolumeOff) onMute(id) else onUnMute(id)
                }
            }
        }
        // onVolumeChange is sent on every call, changed or not.
        if (!released.get()) {
            playerRef?.videoPlayer?.videoEventListener?.onVolumeChange(volume)
        }
    }

    /**
     * Null positions are ignored without touching lastProgress; a position equal to the last one
     * sends nothing, so repeated ticks at one position stay silent.
     */
    fun onProgressUpdate(currentMs: Long?) {
        if (currentMs == null) return
        val prevMs = lastProgress.getAndSet(currentMs)
        val changed = prevMs != currentMs
        if (changed && !released.get()) {
            val ref = playerRef
            if (ref != null) {
                val player = ref.videoPlayer
                player.eventDispatcher.launchEvent(
                    EventType.OnProgress,
                    duration,
                    listOf(duration, currentMs),
                )
            }
        }
    }

    /**
     * Works only after onPrepared; the seek to the end is wrapped so its errors still let the skip
     * events go out.
     */
    override fun skip() {
        if (!prepared || released.get()) return
        savePosition()
        try {
            seekTo(duration)
        } catch (_: Throwable) { }
        if (!released.get()) {
            val ref = playerRef
            if (ref != null) {
                val player = ref.videoPlayer
                player.videoEventListener?.onSkip()
                player.eventDispatcher.launchEvent(EventType.OnSkip, null, null)
            }
        }
    }

    fun release() {
        // compareAndSet lets only the first caller run the teardown; later calls return at once.
        if (!released.compareAndSet(false, true)) return
        volumeController.requesting.set(false)
        volumeController.abandonFocus()
        progressTicker.apply {
            running.set(false)
            p0_2.s(this, true)
            MainThread.handler.removeCallbacks(this)
        }
        val ref = playerRef
        if (ref != null) {
            val player = ref.videoPlayer
            // Completion is reported here, so error-driven and end-of-video releases both send it.
            player.videoEventListener?.onComplete()
            player.eventDispatcher.onComplete()
        }
    }

    /**
     * Clearing pendingResume first keeps a later onPrepared from resuming; the position is read
     * after pausing.
     */
    fun savePosition() {
        try {
            pendingResume.set(false)
            onPlaybackPaused()
            savedPosition = getCurrentPosition()
        } catch (_: Throwable) { }
    }

    /**
     * Unlike notifyError, this forwards the error without releasing.
     */
    fun reportError(error: AdError2) {
        if (!released.get()) {
            val ref = playerRef
            if (ref != null) {
                ref.videoPlayer.reportError(error)
            }
        }
    }

    fun onPrepared() {
        prepared = true
        try {
            duration = fetchDuration()
        } catch (_: Throwable) { }
        // Only the first onPrepared after start resumes; once savePosition has cleared the flag,
        // nothing restarts here.
        if (pendingResume.compareAndSet(true, false)) {
            startPlayback(true, savedPosition)
        }
        if (impressionTracked.compareAndSet(false, true)) {
            val ref = playerRef
            if (ref != null) {
                val player = ref.videoPlayer
                player.videoEventListener?.onLoaded(player.viewabilityState())
                player.listener.onPlayerReady(player)
                player.finishLoading()
            }
        }
    }

    /**
     * resume=true seeks to position and calls onPlaybackResumed on the current preparation;
     * resume=false stops, prepares videoUri and begins. A null position keeps savedPosition.
     */
    fun startPlayback(resume: Boolean, position: Long?) {
        try {
            if (position != null) {
                savedPosition = position
            }
            if (resume) {
                try {
                    if (position != null) {
                        seekTo(position)
                    }
                } catch (_: Throwable) { }
                onPlaybackResumed()
            } else {
                stopPlayback()
                // With no videoUri, prepare is skipped and beginPlayback still runs.
                videoUri?.let { prepare(it) }
                beginPlayback()
            }
        } catch (e: Exception) {
            val adError = VideoErrors.fromThrowable(e)
            // Before onPrepared the error is only reported; after it, notifyError also releases
            // the player.
            if (prepared) notifyError(adError) else reportError(adError)
        }
    }

    open fun onPlaybackResumed() { doResume() }
    open fun onPlaybackPaused() { doPause() }

    /**
     * Listeners get the error first; release then sends completion, and a second error after
     * release is dropped.
     */
    fun notifyError(error: AdError2) {
        if (released.get()) return
        val ref = playerRef
        if (ref != null) {
            val player = ref.videoPlayer
            player.videoEventListener?.onError(error)
            player.listener.onPlayerError(player, error)
        }
        release()
    }

    /**
     * requesting stays set while focus is abandoned, so resume takes focus back; the ticker is
     * stopped even after release.
     */
    fun pause() {
        volumeController.abandonFocus()
        if (!released.get()) {
            val ref = playerRef
            if (ref != null) {
                val player = ref.videoPlayer
                player.videoEventListener?.onPause()
                player.eventDispatcher.launchEvent(EventType.OnPause, null, null)
            }
        }
        // Clearing running and removing the queued post stops the ticker chain.
        progressTicker.apply {
            running.set(false)
            p0_2.s(this, true)
            MainThread.handler.removeCallbacks(this)
        }
    }

    /**
     * Focus is requested again only if setVolumeOn last wanted it.
     */
    fun resume() {
        if (volumeController.requesting.get()) {
            volumeController.requestFocus()
        }
        if (!released.get()) {
            val ref = playerRef
            if (ref != null) {
                val player = ref.videoPlayer
                player.notifyResumed()
                player.videoEventListener?.onResume()
                player.eventDispatcher.launchEvent(EventType.OnResume, null, null)
            }
        }
        // Checked again so a release during the callbacks above keeps the ticker off.
        if (released.get()) return
        // Stopping before restarting removes any post still queued on MainThread.handler before a
        // new one starts.
        progressTicker.apply {
            running.set(false)
            p0_2.s(this, true)
            MainThread.handler.removeCallbacks(this)
            running.set(true)
            Dispatcher.post(this)
        }
    }

    /**
     * While running, each checkProgress call advances at most one quartile step, reports the
     * position, then schedules itself again 16 ms later.
     */
    inner class ProgressTicker : Action2 {
        val running = AtomicBoolean(false)
        val quartileIndex = AtomicInteger(0)

        override fun checkProgress() {
            if (running.get()) {
                val player = this@BaseVideoPlayer
                val playing = try {
                    player.isPlaying()
                } catch (_: Exception) {
                    false
                }
                if (playing) {
                    val pos: Long? = try {
                        player.getCurrentPosition()
                    } catch (_: Exception) {
                        null
                    }
                    if (pos != null) {
                        val posMs = pos.toLong()
                        val durationMs = player.duration
                        if (durationMs > 0) {
                            // Example: duration 20000 and position 5000 give 25%; at quartileIndex
                            // 1 the bound is 24, so 25 > 24 fires the first quartile. Index 0 has
                            // bound -1, so OnStart fires on the first playing tick; index 4 needs
                            // above 99%; from 5 on the bound is 124 or more and nothing fires.
                            val percent = posMs.toFloat() * 100f / durationMs.toFloat()
                            val quartile = quartileIndex.get()
                            val threshold = (quartile * 25).toFloat()
                            val endThreshold = threshold - 1f
                            // Each step fires once, as playback passes 0%, 25%, 50%, 75% and ~100%
                            if (percent > endThreshold) {
                                when (quartile) {
                                    0 -> {
                                        if (!player.released.get()) {
                                            val ref = player.playerRef
                                            if (ref != null) {
                                                val vp = ref.videoPlayer
                                                val videoEventListener = vp.videoEventListener
                                                if (videoEventListener != null) {
                                                    val durationTotal = player.duration.toFloat()
                                                    val vol = try {
                                                        player.getVolume()
                                                    } catch (_: Exception) {
                                                        // A failed volume read reports 0 to onStart.
                                                        0f
                                                    }
                                                    videoEventListener.onStart(durationTotal, vol)
                                                }
                                                vp.eventDispatcher.launchEvent(EventType.OnStart, null, null)
                                            }
                                        }
                                    }
                                    1 -> {
                                        if (!player.released.get()) {
                                            val ref = player.playerRef
                                            if (ref != null) {
                                                val vp = ref.videoPlayer
                                                vp.videoEventListener?.onFirstQuartile()
                                                vp.eventDispatcher.launchEvent(EventType.OnFirstQuartile, null, null)
                                            }
                                        }
                                    }
                                    2 -> {
                                        if (!player.released.get()) {
                                            val ref = player.playerRef
                                            if (ref != null) {
                                                val vp = ref.videoPlayer
                                                vp.videoEventListener?.onMidpoint()
                                                vp.eventDispatcher.launchEvent(EventType.OnMidpoint, null, null)
                                            }
                                        }
                                    }
                                    3 -> {
                                        if (!player.released.get()) {
                                            val ref = player.playerRef
                                            if (ref != null) {
                                                val vp = ref.videoPlayer
                                                vp.videoEventListener?.onThirdQuartile()
                                                vp.eventDispatcher.launchEvent(EventType.OnThirdQuartile, null, null)
                                            }
                                        }
                                    }
                                    // Passing 99% releases the player, which sends the completion
                                    // events.
                                    4 -> player.release()
                                }
                                // Advances even when the events were skipped for release or a null
                                // playerRef, so no step repeats.
                                quartileIndex.incrementAndGet()
                            }
                        }
                    }
                }
                // Read again here, so progress is reported whether or not the player is playing.
                val currentPos: Long? = try {
                    player.getCurrentPosition()
                } catch (_: Exception) {
                    null
                }
                player.onProgressUpdate(currentPos)
                val timeUnit = TimeUnit.MILLISECONDS
                p0_2.s(this, false)
                // 16 ms between polls.
                MainThread.handler.postDelayed(this, timeUnit.toMillis(16L))
            }
        }
    }
}
