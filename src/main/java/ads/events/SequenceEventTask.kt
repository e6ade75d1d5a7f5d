/*
 * Runs one event bucket as three stages in DispatchMode.Sequence: before-event tasks in parallel,
 * main tasks in the bucket's own mode, then after-event tasks in parallel. ResumeAction receives
 * the caller's listener.
 */
package ads.events

import app.animation.AnimationParams
import app.animation.DispatchMode
import app.animation.EventType

import tasks.EventTask

class SequenceEventTask(
    val owner: EventTaskDispatcher,
    val params: AnimationParams,
    val eventType: EventType,
    val tasks: List<*>
) : EventTask {

    override fun execute(listener: Listener) {
        val dispatcher = owner
        val bucketParams = params
        val type = eventType
        // When none of the bucket's state groups match, the listener resumes at once and no stage
        // is created or run.
        if (!dispatcher.stateGroupController.matchesAny(bucketParams.stateGroups)) {
            listener.resume()
            return
        }
        dispatcher.runTasks(
            DispatchMode.Sequence,
            listOf<EventTask>(
                ParallelEventTask(dispatcher, bucketParams, type, tasks),
                ModeEventTask(dispatcher, bucketParams, type, tasks),
                ProcessorEventTask(dispatcher, bucketParams, type, tasks)
            ),
            ResumeAction(listener)
        )
    }
}
