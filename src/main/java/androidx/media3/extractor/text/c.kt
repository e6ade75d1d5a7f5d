package androidx.media3.extractor.text

import lazy.LazyValue
import mediation.WaterfallLoader
import worker.AsyncWorker

/** Log message built when logged; [kind] selects the text, [target] is what it is about. */
class c(@JvmField val target: Any?, @JvmField val kind: Int) : LazyValue<String>, Runnable {
    override fun get(): String {
        return when (kind) {
            // The factory gave no internal ad for the unit being loaded.
            else -> "(${(target as WaterfallLoader).name}) Can't create InternalAd"
        }
    }

    /** Kind 15: the worker's work, posted to the worker's executor. */
    override fun run() {
        (target as AsyncWorker).work.run()
    }
}
