/*
 * Second stage of an event bucket: execute dispatches the bucket's main task params under the
 * bucket's own execution mode and wraps the listener in a SecondStageCallback.
 */
package ads.events

import app.animation.AnimationParams
import app.animation.EventType

import tasks.EventTask

class ModeEventTask(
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
            bucketParams.eventTaskParamsList,
            bucketParams.executionMode,
            type,
            tasks,
            SecondStageCallback(listener, 0)
        )
    }
}
