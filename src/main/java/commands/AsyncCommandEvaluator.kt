package commands

import app.animation.ResourceRef

/**
 * Carries out the expand and collapse tasks of a template (the ad around it knows how); each
 * call invokes the callback once it is done.
 */
interface AsyncCommandEvaluator {
    fun process(resource: ResourceRef, callback: () -> Unit)
    fun release(resource: ResourceRef, callback: () -> Unit)
}
