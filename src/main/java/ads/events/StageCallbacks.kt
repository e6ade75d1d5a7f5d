package ads.events

/**
 * Completes the task that started a stage once every task of that stage has finished. The kind
 * only tells the three stages apart in logs.
 */
open class StageCallback(private val listener: Listener, val kind: Int) : () -> Unit {
    override fun invoke() {
        listener.resume()
    }
}

/** Completion of the before-event stage. */
class FirstStageCallback(listener: Listener, kind: Int) : StageCallback(listener, kind)

/** Completion of the event stage. */
class SecondStageCallback(listener: Listener, kind: Int) : StageCallback(listener, kind)

/** Completion of the after-event stage. */
class ThirdStageCallback(listener: Listener, kind: Int) : StageCallback(listener, kind)
