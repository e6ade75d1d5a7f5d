/*
 * First stage of an event bucket: execute dispatches the bucket's before-event task params in
 * DispatchMode.Parallel for this event type and task list, and wraps the listener in a
 * FirstStageCallback. Unlike the second stage, the mode here is fixed.
 */
package ads.events

import app.animation.AnimationParams
import app.animation.DispatchMode
import app.animation.EventType

import tasks.EventTask

class ParallelEventTask(
    val owner: EventTaskDispatcher,
    val params: AnimationParams,
    val eventType: EventType,
    val tasks: List<*>
) : EventTask {

    override fun execute(listener: Listener) {
        val dispatcher = owner
        val bucketParams = params
        val type = eventType
        dispatcher.dispatchEventTasks(
            bucketParams.beforeEventTaskParamsList,
            DispatchMode.Parallel,
            type,
            tasks,
            FirstStageCallback(listener, 0)
        )
    }
}
