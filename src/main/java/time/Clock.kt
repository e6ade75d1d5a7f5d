package time

/** Tells the time in milliseconds. */
interface Clock {
    fun getTime(): Long
}
