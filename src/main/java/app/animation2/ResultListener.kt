package app.animation2

/** Receives the result of an asynchronous step. */
fun interface ResultListener<T> {
    fun onResult(input: T)
}
