package tasks

import app.media.DoneFlagHolder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A task for a task executor: once the executor marks it done (cancelled), running it does
 * nothing.
 */
abstract class ScheduledTask : Runnable, DoneFlagHolder {

    val done = AtomicBoolean(false)

    final override fun setDone(value: Boolean) {
        done.set(value)
    }

    final override fun run() {
        if (!done.get()) {
            execute()
        }
    }

    abstract fun execute()
}
