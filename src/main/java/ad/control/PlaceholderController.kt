package ad.control

import android.view.ViewGroup
import app.animation2.AdViewController
import java.lang.ref.WeakReference

/** Shows placeholders on the ad view it belongs to (held weakly). */
class PlaceholderController(adView: AdViewController?) {

    val container = Container(adView)

    /** Puts the item's view over the ad view's content; a removed placeholder is not shown again. */
    fun show(item: PlaceholderItem) {
        if (item.view.removed.get()) return
        val group = (container.reference.get() as AdViewController?)?.getView() as? ViewGroup ?: return
        if (item.view.parent == null) group.addView(item.view)
    }

    class Container(adView: AdViewController?) {
        val reference = WeakReference<Any?>(adView)
    }
}
