package androidx.media3.common

import lazy.LazyValue
import mediation.WaterfallLoader

/** Log message built when logged; [kind] selects the text, [target] is what it is about. */
class n_2(@JvmField val target: Any?, @JvmField val kind: Int) : LazyValue<String> {
    override fun get(): String {
        return when (kind) {
            // The waterfall skips its units: the pool already holds enough ads at this price or higher.
            else -> {
                val queue = target as WaterfallLoader
                "(${queue.name}) Enough reserved ads at a higher or equal price, waterfall skipped (waterfallId - ${queue.waterfallId})"
            }
        }
    }
}
