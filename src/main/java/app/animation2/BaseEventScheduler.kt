/*
 * Turns schedule calls into delayed OnScheduled events and click results into OnClickResolved
 * events, both sent through eventCallback. Each ScheduledTask adds itself to the shared
 * scheduledTasks list and is either posted to the main handler or run at once. onLayoutChanged
 * saves each pending task's remaining time and unposts it, and resumeScheduled reposts from that
 * saved time, so the two must be called in that order.
 */
package app.animation2

import ads.events.EventTaskDispatcher
import ads.playable.support.Dispatcher
import app.animation.EventType
import app.animation.Options
import app.media.ClickResult
import app.threading.MainThread as MainHandler
import io.bidmachine.p0_2
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

abstract class BaseEventScheduler(protected val eventCallback: EventTaskDispatcher) :
    Playable, Repeatable, Progressable, Stoppable, Seekable, Muteable,
    Volumeable, EventCallbackProcessor {
    protected val scheduledTasks = CopyOnWriteArrayList<ScheduledTask>()

    @JvmField
    @Volatile
    var active = true

    abstract val methodName: String

    open fun onLoopChanged(shouldLoop: Boolean) {}

    override fun onPrepared() {}

    override fun onCompletion() {}

    override fun onProgressUpdate(position: Long, timeLeft: Long, playbackSpeed: Float) {}

    override fun play() {}

    override fun pause() {}

    override fun onStop() {}

    final override fun onLayoutChanged() {
        for (task in scheduledTasks) {
            // The remaining time is floored at 0. A task posted for 5000 ms and paused after 2000
            // ms keeps 3000, while an overdue task keeps 0 and runs at once on resume.
            task.remainingDelay = (task.deadline - System.currentTimeMillis()).coerceAtLeast(0)
            p0_2.s(task, true)
            MainHandler.handler.removeCallbacks(task)
        }
    }

    final override fun resumeScheduled() {
        for (task in scheduledTasks) {
            val delay = task.remainingDelay
            // The deadline is moved forward so that a later pause measures the remaining time from
            // this resume.
            task.deadline = System.currentTimeMillis() + delay
            if (delay > 0) {
                p0_2.s(task, false)
                MainHandler.handler.postDelayed(task, TimeUnit.MILLISECONDS.toMillis(delay))
            } else {
                Dispatcher.execute(task)
            }
        }
    }

    /**
     * A delay of 0 or less runs the task immediately. The task is already in scheduledTasks, added
     * by its init block.
     */
    final override fun schedule(delay: Long) {
        val task = ScheduledTask()
        task.remainingDelay = delay
        task.deadline = System.currentTimeMillis() + delay
        val currentDelay = task.remainingDelay
        if (currentDelay > 0) {
            p0_2.s(task, false)
            MainHandler.handler.postDelayed(task, TimeUnit.MILLISECONDS.toMillis(currentDelay))
        } else {
            Dispatcher.execute(task)
        }
    }

    open fun destroy() {
        for (task in scheduledTasks) {
            task.remainingDelay = (task.deadline - System.currentTimeMillis()).coerceAtLeast(0)
            p0_2.s(task, true)
            MainHandler.handler.removeCallbacks(task)
        }
        // The list is cleared after cancelling, so resumeScheduled has nothing left to repost.
        scheduledTasks.clear()
    }

    override fun setSource(source: String) {}

    override fun onMute(playbackSpeed: Int?) {}

    override fun onUnMute(playbackSpeed: Int?) {}

    open fun dispatchEvent(eventType: ClickResult, reason: Options) {
        val args = listOf<Any>(eventType, reason)
        (eventCallback).launchEvent(EventType.OnClickResolved, eventType, args)
    }

    // Registers itself on creation and reports OnScheduled once run.
    inner class ScheduledTask : RunnableTask {
        var remainingDelay: Long = 0
        var deadline: Long = 0

        init {
            scheduledTasks.add(this)
        }

        override fun runTask() {
            eventCallback.launchEvent(EventType.OnScheduled, null, null)
            // A task is removed only after it fires, so a pending task stays listed for pause and
            // resume.
            scheduledTasks.remove(this)
        }
    }
}
