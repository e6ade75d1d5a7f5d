package event

import app.animation.Options

/** Routes a click on a template element (its id and where it was hit) to the template's events. */
fun interface EventRouter {
    fun onClick(elementId: String, options: Options?)
}
