/*
 * Adapts a media3 ExoPlayer and its player view to the BaseVideoPlayer contract. The constructor
 * builds the player, registers an inner listener and attaches the view with its controller off.
 * Play, pause and preparation go through the public player API. Volume, playlist setup and release
 * work on the player's fields and message handler directly. The listener forwards state, position,
 * volume, is-playing and error callbacks into the base class, and destroy tears down focus, the
 * progress ticker, the player and the view in that order.
 */
package app.player

import android.content.Context
import android.net.Uri
import android.view.View
import com.google.common.collect.ImmutableList
import io.bidmachine.p0_2
import io.bidmachine.media3.common.d
import io.bidmachine.media3.common.s
import io.bidmachine.media3.common.t
import io.bidmachine.media3.common.u
import io.bidmachine.media3.common.z
import io.bidmachine.media3.exoplayer.ExoPlayer
import io.bidmachine.media3.exoplayer.b0
import io.bidmachine.media3.exoplayer.e0
import io.bidmachine.media3.exoplayer.s0
import io.bidmachine.media3.exoplayer.v
import io.bidmachine.media3.exoplayer.x0_2
import io.bidmachine.media3.ui.f
import java.util.Collections
import sg.BaseVideoPlayer
import app.media.VideoErrors
import app.threading.MainThread
import zd.f0
import zd.p_2

class ExoMediaPlayer(context: Context) : BaseVideoPlayer(context) {

    val player: b0

    val playerView: f

    init {
        val builder = ExoPlayer.Builder(context)
        val component = d(3)
        // The field k is assigned while v is still false, and v is set to true before b0 takes the
        // builder.
        zd.a_2.e(!builder.v)
        builder.k = component
        zd.a_2.e(!builder.v)
        builder.v = true
        val built = b0(builder)
        // PlayerListener is handed to built.m before any media is prepared, so it sees the first
        // state changes.
        built.m.a(PlayerListener())
        player = built
        val videoView = f(context)
        videoView.setPlayer(player)
        // With the controller off, playback is driven only through this class's methods.
        videoView.setUseController(false)
        playerView = videoView
    }
    
    override val view: View
        get() = playerView
    
    override fun isPlaying(): Boolean = player.isPlaying
    
    override fun fetchDuration(): Long = player.w()
    
    override fun getCurrentPosition(): Long = player.t()

    override fun getVolume(): Float {
        val player = this.player
        player.L()
        return player.Z
    }
    
    override fun setPlayerVolume(volume: Float) {
        val player = this.player
        player.L()
        // f0.h is applied with bounds 0.0 and 1.0, and the result is compared with the stored Z;
        // an equal value returns before any message or event is sent.
        val clamped = f0.h(volume, 0.0f, 1.0f)
        if (player.Z == clamped) {
            return
        }
        player.Z = clamped
        // The new value goes to l's handler as message 32, and m gets event 22 carrying
        // v(clamped).
        player.l.i.obtainMessage(32, clamped).b()
        player.m.e(22, v(clamped))
    }
    
    override fun prepare(videoUri: Uri) {
        val clippingBuilder = s.a_2.a_3()
        val streamKeys = Collections.EMPTY_LIST
        val subtitles = ImmutableList.of<Any>()
        val liveBuilder = s.d.a_2()
        val requestMetadata = s.f.a
        val localConfiguration = if (videoUri != null) {
            s.e(videoUri, null, null, streamKeys, subtitles, -9223372036854775807L)
        } else {
            null
        }
        val mediaItem = s("", s.b(clippingBuilder), localConfiguration, s.d(liveBuilder), u.B, requestMetadata)
        val player = this.player
        val items: List<s> = ImmutableList.of(mediaItem)
        player.L()
        val sources = ArrayList<Any?>()
        // Each media item becomes one entry in sources via r.c; with this single-item list there
        // is one entry.
        for (i in 0 until items.size) {
            val item = items[i]
            sources.add(player.r.c(item))
        }
        player.L()
        player.v(player.h0)
        player.t()
        player.I++
        val holders = player.p
        // Old holders are removed from last to first, and M is replaced by cloneAndRemove with the
        // same count, so both start the new playlist empty.
        if (!holders.isEmpty()) {
            val size = holders.size
            for (i in size - 1 downTo 0) {
                holders.removeAt(i)
            }
            player.M = player.M.cloneAndRemove(size)
        }
        val holderList = ArrayList<s0.c>()
        for (i in 0 until sources.size) {
            val holder = s0.c(sources[i] as me.v, player.q)
            holderList.add(holder)
            // Each holder is inserted at its own index, so holders keeps the order of sources.
            holders.add(i, b0.c(holder.b, holder.a))
        }
        player.M = player.M.a(holderList.size)
        val playlistTimeline = x0_2(holders, player.M)
        val timelineEmpty = playlistTimeline.p()
        val windowCount = playlistTimeline.e
        if (!timelineEmpty && -1 >= windowCount) {
            throw io.bidmachine.media3.common.p_2()
        }
        val firstIndex = playlistTimeline.a(player.H)
        val maskedInfo = player.z(
            player.h0,
            playlistTimeline,
            player.A(playlistTimeline, firstIndex, -9223372036854775807L)
        )
        var playbackState = maskedInfo.e
        // When a first index exists and the state is not 1, the state becomes 2 if that index lies
        // inside a non-empty timeline and 4 otherwise; firstIndex 0 with windowCount 1 gives 2.
        if (firstIndex != -1 && playbackState != 1) {
            playbackState = if (!playlistTimeline.p() && firstIndex < windowCount) {
                2
            } else {
                4
            }
        }
        val finalInfo = b0.y(maskedInfo, playbackState)
        val startPositionUs = f0.M(-9223372036854775807L)
        val shuffleOrder = player.M
        val internalPlayer = player.l
        val message = io.bidmachine.media3.exoplayer.f0.b(holderList, shuffleOrder, firstIndex, startPositionUs)
        // The holders, shuffle order, first index and start position reach l's handler as message
        // 17, and then J is called with the masked info.
        internalPlayer.i.obtainMessage(17, message).b()
        player.J(
            finalInfo,
            0,
            !player.h0.b.a.equals(finalInfo.b.a) && !player.h0.a.p(),
            4,
            player.u(finalInfo),
            -1,
            false
        )
    }
    
    override fun beginPlayback() {
        // This call is made after prepare(videoUri) has installed the media item.
        player.prepare()
    }
    
    override fun stopPlayback() {
        val player = this.player
        player.L()
        player.G(null)
        val cues = ImmutableList.of<Any>()
        player.b0 = yd.b(cues)
    }
    
    override fun doPause() {
        player.pause()
    }
    
    override fun doResume() {
        player.play()
    }
    
    override fun seekTo(timeMs: Long) {
        val player = this.player
        // l receives the current item index, false and the target time, so the seek stays within
        // the current item.
        player.l(player.getCurrentMediaItemIndex(), false, timeMs)
    }
    
    override fun destroy() {
        playerRef = null
        val focusHelper = volumeController
        // requesting is cleared first; abandonFocus does nothing when focus is not held.
        focusHelper.requesting.set(false)
        focusHelper.abandonFocus()
        val task = progressTicker
        // The ticker is stopped through its running flag and p0_2.s, and any pending post of it is
        // removed from the main-thread handler.
        task.running.set(false)
        p0_2.s(task, true)
        MainThread.handler.removeCallbacks(task)
        val player = this.player
        // The log text holds the player's identity hash in hex, for example "Release 1a2b3c
        // [...]".
        val message = StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(player)))
            .append(" [AndroidXMedia3/1.7.1] [").append(f0.b_4).append("] [")
        // t.b is read while holding the lock on t's class.
        val registeredModules = synchronized(t::class.java) {
            t.b
        }
        p_2.e("ExoPlayerImpl", message.append(registeredModules).append("]").toString())
        player.L()
        player.B.a()
        player.C.a(false)
        player.D.a(false)
        val internalPlayer = player.l
        val released = synchronized(internalPlayer) {
            // Message 7 is sent only if l is not yet marked F and its thread is alive; t0 then
            // runs with e0(l) and w_2, and F afterwards becomes released. Otherwise released is
            // true.
            if (!internalPlayer.F && internalPlayer.k.getThread().isAlive()) {
                internalPlayer.i.sendEmptyMessage(7)
                internalPlayer.t0(e0(internalPlayer), internalPlayer.w_2)
                internalPlayer.F
            } else {
                true
            }
        }
        // If F is still false, m sends event 10.
        if (!released) {
            player.m.e(10, androidx.compose.animation.c(19))
        }
        player.m.d()
        player.j.b()
        player.u_2.a(player.s)
        val info = player.h0
        // h0 is replaced when its p is set, moved to state 1 via b0.y and rebuilt, then its q is
        // copied from s and r is set to zero.
        if (info.p) {
            player.h0 = info.a()
        }
        val idleInfo = b0.y(player.h0, 1)
        player.h0 = idleInfo
        val resetInfo = idleInfo.c(idleInfo.b)
        player.h0 = resetInfo
        resetInfo.q = resetInfo.s
        player.h0.r = 0L
        player.s.release()
        player.C()
        val surface = player.R
        // R is released and cleared only when present.
        if (surface != null) {
            surface.release()
            player.R = null
        }
        player.b0 = yd.b.b
        // Detaching the view keeps it from holding the released player.
        playerView.setPlayer(null)
    }
    
    inner class PlayerListener : io.bidmachine.media3.common.b0.c {
        /**
         * In media3's state numbering, 3 is ready and 4 is ended.
         */
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                3 -> onPrepared()
                4 -> release()
            }
        }

        override fun r(
            reason: Int,
            oldPosition: io.bidmachine.media3.common.b0.d,
            newPosition: io.bidmachine.media3.common.b0.d
        ) {
            // The f field of the new position goes to onProgressUpdate.
            onProgressUpdate(newPosition.f)
        }
        
        override fun onVolumeChanged(volume: Float) {
            this@ExoMediaPlayer.onVolumeChanged2(volume)
        }
        
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                resume()
            } else {
                pause()
            }
        }
        
        override fun m(playbackException: z) {
            val error = VideoErrors.fromThrowable(playbackException)
            // Errors after preparation go to notifyError; before that, to reportError.
            if (prepared) {
                notifyError(error)
                return
            }
            reportError(error)
        }
    }
}
