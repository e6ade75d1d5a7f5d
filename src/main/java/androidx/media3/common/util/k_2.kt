package androidx.media3.common.util

import android.content.Context
import mediation.WaterfallLoader

/** Runnable posted by the ad glue; [kind] selects what it does with its three values. */
class k_2(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // The internal ad loads with the given context and reports to the waterfall's callback.
            else -> (first as WaterfallLoader.InternalAd).load(second as Context, third as WaterfallLoader.LoadCallback)
        }
    }
}
