package app.animation2

/** A repeating check posted to the main thread; each run is one [checkProgress]. */
interface Action2 : Runnable {
    fun checkProgress()

    override fun run() = checkProgress()
}
