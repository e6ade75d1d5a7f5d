package app.media

/**
 * A task that carries a done flag: a dispatcher sets it when it takes the task back, and a done
 * task is no longer run.
 */
interface DoneFlagHolder {
    fun setDone(value: Boolean)
}
