package app.animation

import app.transition.TransitionHandler
import easing.Linear
import kotlin.time.Duration

/**
 * The animation of a task: its timing and the effects to play together. Anything in effects
 * that is not a [TransitionHandler] is left out.
 */
class ResourceRef(val config: AnimationConfig, effects: List<*>) {

    val handlers: ArrayList<TransitionHandler> = ArrayList(effects.filterIsInstance<TransitionHandler>())

    companion object {
        /** No animation: the change happens at once. */
        @JvmField
        val NONE = ResourceRef(AnimationConfig(Linear(), Duration.ZERO), emptyList<Any>())
    }
}
