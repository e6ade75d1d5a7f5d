package flow

/** The steps an ad goes through while it is shown. */
object AdFlow {

    /** Continues the ad's flow once a step is done. */
    fun interface ResumeInvoker {
        fun invoke()
    }
}
