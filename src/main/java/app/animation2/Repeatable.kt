package app.animation2

/** An element that can start over; those with nothing to repeat do nothing. */
interface Repeatable {
    fun repeat() {}
}
