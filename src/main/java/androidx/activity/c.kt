/*
 * Observes lifecycle events: kind 0 forwards each event to a static ComponentActivity handler, and
 * any other kind disposes the target view's composition when the owner is destroyed.
 */
package androidx.activity

import android.view.KeyEvent
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

public class c(@JvmField val target: KeyEvent.Callback?, @JvmField val kind: Int) : LifecycleEventObserver {

    public override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> ComponentActivity.e(target as ComponentActivity?, source, event)
            else -> {
                val view = target as AbstractComposeView
                // Other events are ignored, so the composition lives until ON_DESTROY.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    view.disposeComposition()
                }
            }
        }
    }
}
