// Stand-in for Jetpack Compose (UI toolkit; the registry does not serve a whole matching set): the Android views that host
// compositions. The content is kept; nothing composes it.
package androidx.compose.ui.platform

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.Composable

abstract class AbstractComposeView(context: Context) : FrameLayout(context) {
    /** Drops the composition; the view stays. */
    open fun disposeComposition() {
    }
}

class ComposeView(context: Context) : AbstractComposeView(context) {
    var content: (@Composable () -> Unit)? = null
        private set

    fun setContent(content: @Composable () -> Unit) {
        this.content = content
    }

    override fun disposeComposition() {
        content = null
    }
}
