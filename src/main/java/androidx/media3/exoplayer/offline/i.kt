package androidx.media3.exoplayer.offline

import lazy.LazyValue
import mediation.WaterfallLoader

/** Log message built when logged; [kind] selects the text, [target] is what it is about. */
class i(@JvmField val target: Any?, @JvmField val kind: Int) : LazyValue<String> {
    override fun get(): String {
        return when (kind) {
            // An internal ad starts loading its unit.
            else -> {
                val ad = target as WaterfallLoader.InternalAd
                "(${ad.logTag}) Load started (adUnitId - ${ad.adUnit.getAdUnitId()}, price - ${ad.adUnit.getPrice()})"
            }
        }
    }
}
