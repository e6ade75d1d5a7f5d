package androidx.media3.extractor.text

import lazy.LazyValue
import mediation.WaterfallLoader

/** Log message built when logged; [kind] selects the text, [target] is what it is about. */
class c(@JvmField val target: Any?, @JvmField val kind: Int) : LazyValue<String> {
    override fun get(): String {
        return when (kind) {
            // The factory gave no internal ad for the unit being loaded.
            else -> "(${(target as WaterfallLoader).name}) Can't create InternalAd"
        }
    }
}
