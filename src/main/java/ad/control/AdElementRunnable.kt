/*
 * Releases the wrapped ad element when run, handing any throwable from release to p0_2.D instead
 * of letting it propagate.
 */
package ad.control

import app.ads.AdElement
import io.bidmachine.p0_2
import task.SafeRunnable

class AdElementRunnable(private val adElement: AdElement) : SafeRunnable() {

    override fun runSafely() {
        try {
            adElement.release()
        } catch (throwable: Throwable) {
            p0_2.D(throwable)
        }
    }
}
