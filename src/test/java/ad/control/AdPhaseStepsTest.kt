/*
 * Drives one TemplateSession over an AdController that holds two phases. It checks, in order, what
 * the skip task, the close task and the display timeout do to the phases and to the ad view. The
 * stub view logs into calls, so a single list records the order of error reports, view destruction
 * and the resume callback.
 */
package ad.control

import ads.events.TemplateSession
import android.view.View
import app.animation.EventType
import app.animation2.AdViewController
import app.animation2.CoroutineDispatchers
import app.coroutines.AppCoroutineScope
import app.media.AdError2
import io.bidmachine.protobuf.rendering.Rendering.Phase.Event.Task
import io.bidmachine.protobuf.rendering.Rendering.Phase.Event.Task.TaskName
import io.bidmachine.protobuf.rendering.Rendering.Phase.Event.TaskBucket
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdPhaseStepsTest {

    private val calls = mutableListOf<String>()
    private val adView = object : AdViewController {
        override fun getView(): View? = null
        override fun getAdParams(): AdViewController.Params = throw UnsupportedOperationException()
        override fun onError(error: AdError2) { calls.add("error ${error.message}") }
        override fun destroy() { calls.add("destroy view") }
    }

    private fun bucket(name: TaskName) = TaskBucket.newBuilder().addTasks(Task.newBuilder().setName(name).build()).build()

    @Test
    fun skipDropsTheCurrentPhaseCloseEndsTheAdAndTimeoutReportsFirst() {
        val adController = AdController()
        // The controller holds the view through a weak reference; the adView field keeps it
        // reachable for the whole test.
        adController.adViewHolder.ref = WeakReference(adView)
        val video = AdPhaseController("video")
        val endCard = AdPhaseController("endcard")
        adController.addPhaseController(video)
        adController.addPhaseController(endCard)
        // Unconfined dispatchers run launched work on the calling thread, so each event has
        // finished before the next assertion.
        val unconfined = CoroutineDispatchers({ Dispatchers.Unconfined }, { Dispatchers.Unconfined }, { Dispatchers.Unconfined }, { Dispatchers.Unconfined })
        val session = TemplateSession(RuntimeEnvironment.getApplication(), "fullscreen", mapOf(
            EventType.OnSkip to listOf(bucket(TaskName.TASK_NAME_SKIP)),
            EventType.OnComplete to listOf(bucket(TaskName.TASK_NAME_CLOSE)),
        ), adController, AppCoroutineScope(Dispatchers.Unconfined), unconfined)

        session.dispatcher.launchEvent(EventType.OnSkip)
        // Skip dropped endcard, the phase added last, closing and destroying it, and left video in
        // place.
        assertEquals(listOf(video), adController.phaseControllers)
        assertEquals(true, endCard.closed && endCard.destroyed)

        session.dispatcher.onComplete()
        assertEquals(true, video.closed)
        // Close finished video and destroyed the view once.
        assertEquals(listOf("destroy view"), calls)

        adController.onDisplayTimeout { calls.add("resumed") }
        // The timeout reports its error to the view, destroys the view again and only then runs
        // the resume callback.
        assertEquals(listOf("destroy view", "error Ad loading timeout after display", "destroy view", "resumed"), calls)
    }
}
