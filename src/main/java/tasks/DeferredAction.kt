package tasks

/** A step put off until later; whoever holds it runs it once with [perform]. */
fun interface DeferredAction {
    fun perform()
}
