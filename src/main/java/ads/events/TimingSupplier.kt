/*
 * Builds log text for a target. Kind 0 gives the target and its start time. Any other kind gives
 * the milliseconds elapsed since startMs, measured on each invoke, so 250 ms after startMs it
 * reads "<target> took 250 ms".
 */
package ads.events

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/** Log-message supplier for a target and its start time. */
class TimingSupplier(
    val target: String,
    val startMs: Long,
    val kind: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> "target - " + target + ", timeMs - " + startMs
            else -> {
                val elapsedMs = System.currentTimeMillis() - startMs
                target + " took " + elapsedMs + " ms"
            }
        }
    }
}
