// Stand-in for an ad SDK's internals (renamed, not rebuilt) reached only from the glue in ads/events: a queued task, run on the caller's thread.
package app.tasks

class QueuedTask(private val block: () -> Any?) {
    fun run(): Any? = block()
}
