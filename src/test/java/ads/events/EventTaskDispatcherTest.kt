/*
 * Checks that a TemplateSession runs an event's task buckets: each bucket goes through its before,
 * main and after stages in that order, its state groups decide whether it runs at all, and its
 * mode decides whether its tasks run in sequence or in parallel. A fake evaluator logs each expand
 * or collapse to a shared call list and holds its callback in a pending list. The test then
 * releases those callbacks one batch at a time and reads the order of starts from the log. Every
 * coroutine dispatcher is Unconfined, so launched work runs inline, and the main looper is idled
 * after each release.
 */
package ads.events

import ad.control.AdController
import ad.control.CommandHost
import android.os.Looper
import app.animation.EventType
import app.animation.ResourceRef
import app.animation2.CoroutineDispatchers
import app.animation2.Playable
import app.coroutines.AppCoroutineScope
import commands.AsyncCommandEvaluator
import element.VolumeControl
import io.bidmachine.protobuf.rendering.Rendering.Phase.Event.Task
import io.bidmachine.protobuf.rendering.Rendering.Phase.Event.Task.TaskName
import io.bidmachine.protobuf.rendering.Rendering.Phase.Event.TaskBucket
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventTaskDispatcherTest {

    /**
     * Shared, ordered log of what the fake video and the fake evaluator are told; the assertions
     * compare the whole list each time.
     */
    private val calls = mutableListOf<String>()
    /**
     * Completion callbacks held by the fake evaluator; a task waiting on one stays unfinished
     * until release runs it.
     */
    private val pending = mutableListOf<() -> Unit>()

    /** A video-like element that records what it is told. */
    private val video = object : Playable, VolumeControl {
        override fun play() { calls.add("play") }
        override fun pause() { calls.add("pause") }
        override fun onPrepared() {}
        override fun onCompletion() {}
        override fun mute(volume: Int?) { calls.add("mute $volume") }
        override fun unmute(volume: Int?) { calls.add("unmute $volume") }
    }

    /**
     * Builds a task that has only a name and a target; the default target is the name the fake
     * video is registered under.
     */
    private fun task(name: TaskName, target: String = "video") = Task.newBuilder().setName(name).setTarget(target).build()

    /**
     * Assembles a bucket from a mode string, the state groups that gate it and its three stages in
     * run order (before, tasks, after); the after stage is empty unless given.
     */
    private fun bucket(mode: String, groups: List<String>, before: List<Task>, tasks: List<Task>, after: List<Task> = emptyList()) =
        TaskBucket.newBuilder().setMode(mode).apply {
            groups.forEach { addStateGroups(it) }
            before.forEach { addBeforeTasks(it) }
            tasks.forEach { addTasks(it) }
            after.forEach { addAfterTasks(it) }
        }.build()

    private fun release() {
        // Copies the list and clears it before running, so callbacks that a finished step adds
        // (the next task of a sequence) wait for the next release instead of running in this one.
        val now = pending.toList()
        pending.clear()
        now.forEach { it() }
        // Runs main-looper work posted by the callbacks just finished.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun bucketsRunTheirStagesInOrderGatedByStateGroups() {
        val expand = task(TaskName.TASK_NAME_EXPAND)
        val collapse = task(TaskName.TASK_NAME_COLLAPSE)
        // Four Unconfined dispatchers make coroutine steps run on the calling thread, so the log
        // is complete as soon as launchEvent returns.
        val unconfined = CoroutineDispatchers({ Dispatchers.Unconfined }, { Dispatchers.Unconfined }, { Dispatchers.Unconfined }, { Dispatchers.Unconfined })
        // Three OnClick buckets: a "Sequence" bucket with no groups, a "parallel" bucket gated by
        // "paused", and a bucket with no mode gated by "default". At the start the third runs and
        // the second does not.
        val session = TemplateSession(RuntimeEnvironment.getApplication(), "banner", mapOf(EventType.OnClick to listOf(
            bucket("Sequence", emptyList(), listOf(expand), listOf(task(TaskName.TASK_NAME_MUTE), expand, collapse), listOf(task(TaskName.TASK_NAME_PLAY))),
            bucket("parallel", listOf("paused"), emptyList(), listOf(task(TaskName.TASK_NAME_PAUSE))),
            bucket("", listOf("default"), emptyList(), listOf(expand, collapse)),
        )), AdController(), AppCoroutineScope(Dispatchers.Unconfined), unconfined)
        session.register("video", video)
        // Expand and collapse finish only when the test lets them, so the order of starts shows sequence or parallel.
        session.host.evaluator = object : AsyncCommandEvaluator {
            override fun process(resource: ResourceRef, callback: () -> Unit) { calls.add("expand"); pending.add(callback) }
            override fun release(resource: ResourceRef, callback: () -> Unit) { calls.add("collapse"); pending.add(callback) }
        }

        session.dispatcher.launchEvent(EventType.OnClick, null, null)
        // The buckets start together: the first's before stage (one expand, held) and the third's tasks (no mode:
        // parallel, both at once); the second is skipped (group "paused" is off).
        assertEquals(listOf("expand", "expand", "collapse"), calls)
        // Finishes the held expand of the first bucket's before stage and both tasks of the third
        // bucket, so the first bucket moves on to its main stage.
        release()
        // First bucket's event stage in sequence: mute, then expand held, collapse only once expand is done.
        assertEquals(listOf("expand", "expand", "collapse", "mute null", "expand"), calls)
        // Finishes the second expand, which lets the sequence start collapse.
        release()
        assertEquals(listOf("expand", "expand", "collapse", "mute null", "expand", "collapse"), calls)
        // Finishes collapse, which ends the main stage and lets the after stage play.
        release()
        assertEquals(listOf("expand", "expand", "collapse", "mute null", "expand", "collapse", "play"), calls)

        // Enabling the group lets the second bucket run; an event nobody configured does nothing.
        calls.clear()
        session.stateGroups.applyGroups("&paused")
        session.dispatcher.launchEvent(EventType.OnClick, null, null)
        // Three releases drain the first bucket as before; pause holds no callback, so it is
        // logged with the first starts, right after the third bucket's collapse.
        release(); release(); release()
        assertEquals(listOf("expand", "expand", "collapse", "pause", "mute null", "expand", "collapse", "play"), calls)
        calls.clear()
        // The log was cleared first, so an empty list shows onComplete started nothing.
        session.dispatcher.onComplete()
        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun systemLayoutChangesRunTheLayoutTasks() {
        val unconfined = CoroutineDispatchers({ Dispatchers.Unconfined }, { Dispatchers.Unconfined }, { Dispatchers.Unconfined }, { Dispatchers.Unconfined })
        // A single bucket with no mode and no groups, holding one mute task, bound to
        // OnLayoutChanged.
        val session = TemplateSession(RuntimeEnvironment.getApplication(), "banner", mapOf(EventType.OnLayoutChanged to listOf(
            bucket("", emptyList(), emptyList(), listOf(task(TaskName.TASK_NAME_MUTE))),
        )), AdController(), AppCoroutineScope(Dispatchers.Unconfined), unconfined)
        session.register("video", video)

        (SystemCallbackSupplier(session.host, 3).invoke() as CommandHost.SystemEventCallback).onLayoutChanged()
        // Runs the main-looper work posted by the callback before the log is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("mute null"), calls)
    }
}
