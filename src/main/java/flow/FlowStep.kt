package flow

/** One step of an ad's flow. */
fun interface FlowStep {
    fun perform()
}
