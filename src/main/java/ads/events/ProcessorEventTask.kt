/*
 * Third stage of an event bucket: execute dispatches the bucket's after-event task params in
 * DispatchMode.Parallel and wraps the listener in a ThirdStageCallback. It differs from the first
 * stage only in the param list and the callback.
 */
package ads.events

import app.animation.AnimationParams
import app.animation.DispatchMode
import app.animation.EventType

import tasks.EventTask

class ProcessorEventTask(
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
            bucketParams.afterEventTaskParamsList,
            DispatchMode.Parallel,
            type,
            tasks,
            ThirdStageCallback(listener, 0)
        )
    }
}
