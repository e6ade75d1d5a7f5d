package ads.events

import app.animation.AnimationParams
import app.animation.EventStatus
import app.animation.EventType

/** The ad around a template: asked for permissions and told about the tasks it has to carry out. */
interface CallbackHandler {

    /**
     * Asks whether the tasks of an event may run. The callback gets the tasks to run instead, or
     * null to run the configured ones.
     */
    fun requestPermission(
        source: String,
        eventType: EventType,
        data: String?,
        tasks: List<AnimationParams>,
        url: String,
        callback: (List<AnimationParams>?) -> Unit,
    )

    /** An ad-level task (close, skip, open notice, privacy sheet ...) or a processed event. */
    fun onEvent(status: EventStatus, eventType: EventType, data: Any?)
}
