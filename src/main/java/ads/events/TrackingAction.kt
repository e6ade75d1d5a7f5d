/*
 * Mode 0 builds a label from a target and an extra string; any other mode detaches the weakly held
 * view if it is still alive, then runs the extra action.
 */
package ads.events

import android.view.View
import app.media.ViewTreeUtils
import java.io.Serializable
import java.lang.ref.WeakReference

class TrackingAction(
    private val value: Any,
    private val extra: Serializable,
    private val mode: Int,
) : (() -> Any?) {

    override fun invoke(): Any {
        // In the second branch the extra action runs even when the view has already been
        // collected, so the follow-up happens either way.
        return when (mode) {
            0 -> "target - ${value as String}, ${extra as String}"
            else -> {
                (value as WeakReference<View>).get()?.let { ViewTreeUtils.detach(it) }
                (extra as () -> Unit).invoke()
            }
        }
    }
}
