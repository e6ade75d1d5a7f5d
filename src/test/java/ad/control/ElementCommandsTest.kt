/*
 * Builds a banner TemplateSession over a real view tree and checks that each task acts on the
 * element it names. The tasks covered are lock, unlock, hide, show, simulated click, start,
 * repeat, progress, schedule and activity change. Three registered targets are used: a ViewElement
 * around the button, a recording counter, and a timer handler bound to the session's dispatcher.
 * Animations run on the main looper, which the test advances by hand to tell immediate effects
 * from animated ones.
 */
package ad.control

import ads.events.TemplateSession
import android.app.Activity
import android.os.Looper
import android.view.View
import app.ads.ViewElement
import app.animation.EventType
import app.animation.LowerCaseName
import app.animation2.CoroutineDispatchers
import app.animation2.MethodEventHandler
import app.animation2.Progressable
import app.animation2.Repeatable
import app.coroutines.AppCoroutineScope
import app.layout.ViewGroupHost
import element.Startable
import io.bidmachine.protobuf.rendering.Rendering.Phase.Event.Task
import io.bidmachine.protobuf.rendering.Rendering.Phase.Event.Task.TaskName
import io.bidmachine.protobuf.rendering.Rendering.Phase.Event.TaskBucket
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ElementCommandsTest {

    private val calls = mutableListOf<String>()
    /**
     * Receives the start, repeat and progress tasks aimed at "counter" and logs each call with its
     * arguments; onProgressUpdate is not recorded.
     */
    private val counter = object : Startable, Repeatable, Progressable {
        override fun start(argument: String) { calls.add("start $argument") }
        override fun repeat() { calls.add("repeat") }
        override fun updateProgress(startMs: Long, endMs: Long, volume: Float) { calls.add("progress $startMs $endMs $volume") }
        override fun onProgressUpdate(position: Long, timeLeft: Long, playbackSpeed: Float) {}
    }

    private fun task(name: TaskName, target: String, value: String = "", effect: String = "") =
        Task.newBuilder().setName(name).setTarget(target).setValue(value).setAnimationEffect(effect).build()

    /**
     * Every bucket runs its tasks in sequence and shares one animation timing.
     */
    private fun bucket(vararg tasks: Task) =
        TaskBucket.newBuilder().setMode("sequence").setAnimationTiming("300:linear").apply { tasks.forEach { addTasks(it) } }.build()

    @Test
    fun commandsActOnTheirElements() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = ViewGroupHost(activity)
        val button = View(activity)
        container.addView(button, ViewGroupHost.LayoutParams(100, 50))
        activity.setContentView(container)
        val looper = shadowOf(Looper.getMainLooper())
        // Drains the main looper so the setup work is done before the first event.
        looper.idle()
        // Unconfined dispatchers run the session's coroutines inline, so only the looper-driven
        // animations need idling.
        val unconfined = CoroutineDispatchers({ Dispatchers.Unconfined }, { Dispatchers.Unconfined }, { Dispatchers.Unconfined }, { Dispatchers.Unconfined })
        val session = TemplateSession(activity, "banner", mapOf(
            EventType.OnExpand to listOf(bucket(task(TaskName.TASK_NAME_LOCK_VISIBILITY, "button"), task(TaskName.TASK_NAME_HIDE, "button", effect = "fade"))),
            EventType.OnMute to listOf(bucket(task(TaskName.TASK_NAME_UNLOCK_VISIBILITY, "button"), task(TaskName.TASK_NAME_SIMULATE_CLICK, "button"),
                task(TaskName.TASK_NAME_START, "counter", "go"), task(TaskName.TASK_NAME_REPEAT, "counter"), task(TaskName.TASK_NAME_PROGRESS, "counter", "0.5"))),
            EventType.OnClick to listOf(bucket(task(TaskName.TASK_NAME_HIDE, "button", effect = "fade+slide:out:top"))),
            EventType.OnComplete to listOf(bucket(task(TaskName.TASK_NAME_SCHEDULE, "timer", "1000"), task(TaskName.TASK_NAME_CHANGE_ACTIVITY, "timer", "false"))),
            EventType.OnPause to listOf(bucket(task(TaskName.TASK_NAME_CHANGE_ACTIVITY, "timer", "true"))),
            EventType.OnScheduled to listOf(bucket(task(TaskName.TASK_NAME_SHOW, "button", effect = "fade"))),
        ), AdController(), AppCoroutineScope(Dispatchers.Unconfined), unconfined)
        session.register("button", ViewElement("button", button, container))
        session.register("counter", counter)
        // The timer handler is built on the session's own dispatcher, so the OnScheduled it raises
        // comes back into this session.
        session.register("timer", MethodEventHandler(LowerCaseName("Timer"), session.dispatcher))

        // Locked: the hide leaves the button where it is.
        session.dispatcher.onExpand()
        looper.idleFor(Duration.ofSeconds(1))
        assertNotNull(button.parent)

        session.dispatcher.onMute(null)
        looper.idle()
        // The progress value "0.5" arrives as the third argument with both times 0, giving
        // "progress 0 0 0.5"; the unlock and click tasks add nothing to calls.
        assertEquals(listOf("start go", "repeat", "progress 0 0 0.5"), calls)

        // The simulated-click listener routes the click to OnClick, which hides the button with its animation (not at once).
        button.performClick()
        // Right after the click the hide has begun but the button is still attached; it is
        // detached only when the animation ends.
        assertNotNull(button.parent)
        looper.idleFor(Duration.ofSeconds(1))
        assertNull(button.parent)

        // Scheduled, then made inactive: nothing fires; active again, OnScheduled shows the button.
        session.dispatcher.onComplete()
        looper.idleFor(Duration.ofSeconds(3))
        // Three seconds pass, beyond the schedule's value of 1000, yet the inactive timer fires
        // nothing.
        assertNull(button.parent)
        session.dispatcher.launchEvent(EventType.OnPause)
        looper.idleFor(Duration.ofSeconds(2))
        // Once reactivated, the timer raises OnScheduled within two seconds, and the show task
        // reattaches the button.
        assertNotNull(button.parent)
        // An alpha of 1 shows that the fade-in ran to its end.
        assertEquals(1f, button.alpha)
    }
}
