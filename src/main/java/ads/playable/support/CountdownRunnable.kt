package ads.playable.support

import androidx.work.impl.utils.a_2
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runnable wrapper that runs the wrapped runnable once [run] has been called as many times as the initial count.
 */
class CountdownRunnable(
    count: Int,
    val runnable: a_2,
) : Runnable {

    val remaining = AtomicInteger(count)

    override fun run() {
        // Runs on the count-th call and every later one; a count of 1 or less runs on the first
        // call.
        if (remaining.decrementAndGet() > 0) {
            return
        }
        runnable.run()
    }
}
