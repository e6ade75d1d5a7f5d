package app.animation2

/** A posted task whose body is [runTask]. */
interface RunnableTask : Runnable {
    fun runTask()

    override fun run() = runTask()
}
