// Stand-in for Jetpack Compose (UI toolkit; the registry does not serve a whole matching set): a layout node.
package androidx.compose.ui.node

import androidx.compose.ui.platform.ViewConfiguration

interface ComposeUiNode {
    var viewConfiguration: ViewConfiguration?

    companion object {
        val SetViewConfiguration: ComposeUiNode.(ViewConfiguration) -> Unit = { this.viewConfiguration = it }
    }
}
