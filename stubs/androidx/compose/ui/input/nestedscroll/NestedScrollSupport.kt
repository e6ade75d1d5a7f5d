// Stand-in for Jetpack Compose (UI toolkit; the registry does not serve a whole matching set): nested scrolling.
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

interface NestedScrollConnection

class NestedScrollDispatcher {
    /** The scope nested flings are started in. */
    var originNestedScrollScope: CoroutineScope? = null
        private set

    fun setOriginNestedScrollScope(scope: CoroutineScope) {
        originNestedScrollScope = scope
    }
}

/** The modifier that links a dispatcher and a connection. */
class NestedScrollModifierLocal(val dispatcher: NestedScrollDispatcher, val connection: NestedScrollConnection) : Modifier
