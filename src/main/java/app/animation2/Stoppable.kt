package app.animation2

/** An element that can be switched on and off. */
interface Stoppable {
    fun start()
    fun stop()
    fun onStop()
}
