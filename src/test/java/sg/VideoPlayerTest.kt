/*
 * Wires a VideoPlayer into a TemplateSession in which each playback event runs a start task on a
 * registered marker that records the task's value. The player listener records readiness and
 * errors. Playback runs on Robolectric's ShadowMediaPlayer and on an exo-based player created by
 * Guards.createPlayer. The tests check event order, the OMID session events, release after
 * completion and error reporting.
 */
package sg

import ad.control.AdController
import ads.events.TemplateSession
import ads.media.OmidPlayerEvents
import ads.media.OmidVideoSession
import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import app.animation.EventType
import app.animation2.CoroutineDispatchers
import app.coroutines.AppCoroutineScope
import app.media.AdError2
import app.omid.OmidSessionRunnable
import app.util.Guards
import app.video.VideoPlayerController
import element.Startable
import io.bidmachine.SdkCore
import io.bidmachine.media3.exoplayer.b0 as ExoPlayerImpl
import io.bidmachine.protobuf.rendering.Rendering.Phase.Event.Task
import io.bidmachine.protobuf.rendering.Rendering.Phase.Event.Task.TaskName
import io.bidmachine.protobuf.rendering.Rendering.Phase.Event.TaskBucket
import java.io.IOException
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import rg.VideoPlayer

@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<String>()
    /**
     * Receives the task's value, so bucket("q1") adds "q1" to calls.
     */
    private val marker = object : Startable {
        override fun start(argument: String) { calls.add(argument) }
    }

    /**
     * One bucket holding one TASK_NAME_START task aimed at the "marker" target.
     */
    private fun bucket(value: String) = listOf(TaskBucket.newBuilder()
        .addTasks(Task.newBuilder().setName(TaskName.TASK_NAME_START).setTarget("marker").setValue(value).build()).build())

    /** A video element of a template whose events start the marker, over the given player. */
    private fun videoPlayer(player: BaseVideoPlayer, uri: Uri): VideoPlayer {
        // All four dispatchers are Unconfined, so template tasks run inline on the calling thread.
        val unconfined = CoroutineDispatchers({ Dispatchers.Unconfined }, { Dispatchers.Unconfined }, { Dispatchers.Unconfined }, { Dispatchers.Unconfined })
        val session = TemplateSession(app, "video", mapOf(
            EventType.OnStart to bucket("start"), EventType.OnFirstQuartile to bucket("q1"), EventType.OnMidpoint to bucket("mid"),
            EventType.OnThirdQuartile to bucket("q3"), EventType.OnComplete to bucket("complete"), EventType.OnMute to bucket("mute"),
        ), AdController(), AppCoroutineScope(Dispatchers.Unconfined), unconfined)
        // Registered under the name that the tasks target.
        session.register("marker", marker)
        val video = VideoPlayer(player, session.dispatcher, object : VideoPlayer.Listener {
            override fun onPlayerReady(player: VideoPlayer) { calls.add("ready") }
            override fun onPlayerError(player: VideoPlayer, error: AdError2) { calls.add("error " + error.message) }
        })
        session.register("video", video)
        video.player.videoUri = uri
        return video
    }

    @Test
    fun playsWithQuartilesReachingTheTemplateAndTheMeasurementSession() {
        val uri = Uri.parse("file:///ads/video.mp4")
        // MediaInfo(8000, 100) gives an 8000 ms clip with a 100 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), ShadowMediaPlayer.MediaInfo(8000, 100))
        val player = videoPlayer(VideoPlayerController(app), uri)
        val omid = OmidVideoSession(ArrayList(), null)
        SdkCore.getInstance().initialize(app, "seller-7")
        OmidSessionRunnable(1, omid, WebView(app)).run()
        // OMID events reach the measurement session through this listener, bound to the player's
        // view.
        player.videoEventListener = OmidPlayerEvents(omid, player.playerView()!!)
        val looper = shadowOf(Looper.getMainLooper())

        player.unmute(null)
        // Unmuting requests audio focus.
        assertNotNull(shadowOf(app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).lastAudioFocusRequest)
        player.play()
        // Ten virtual seconds cover the preparation delay and the 8 s clip, so every quartile and
        // completion fire.
        looper.idleFor(Duration.ofSeconds(10))
        player.mute(null)
        looper.idle()

        // Once complete the player is released: the late mute reaches nobody.
        assertEquals(listOf("ready", "start", "q1", "mid", "q3", "complete"), calls)
        // "volumeChange 1.0" comes from the earlier unmute, and the 8.0 in "start 8.0 1.0" matches
        // the 8000 ms clip in seconds.
        assertEquals(listOf("start", "loaded nonSkippable autoPlay STANDALONE", "volumeChange 1.0", "resume", "start 8.0 1.0", "firstQuartile", "midpoint", "thirdQuartile", "complete"),
            omid.adSession!!.events)
        // and its progress ticker has stopped polling it
        assertFalse(player.player.progressTicker.running.get())
    }

    @Test
    fun exoPlayerTakesTheItemsDurationForItsQuartilesAndReportsAFailingItem() {
        val uri = Uri.parse("file:///ads/exo.mp4")
        // Registers a playable 8000 ms item for this uri.
        ExoPlayerImpl.addMedia(uri, 8000)
        val player = videoPlayer(Guards.createPlayer(app, "exo"), uri)
        player.play()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(listOf("ready", "start", "q1", "mid", "q3", "complete"), calls)
        // Playback ends at the item's full duration.
        assertEquals(8000L, player.player.getCurrentPosition())

        calls.clear()
        val broken = Uri.parse("file:///ads/broken.mp4")
        // This item fails to load; only the listener's error is recorded, and no template event
        // runs.
        ExoPlayerImpl.addFailingMedia(broken, IOException("truncated"))
        videoPlayer(Guards.createPlayer(app, "exo"), broken).play()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("error Video playback error: Source error"), calls)
    }
}
