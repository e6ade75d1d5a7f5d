// Stand-in for Jetpack Compose (UI toolkit; the registry does not serve a whole matching set): effects. With no composition to enter,
// effects are not run.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class DisposableEffectScope

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
}

fun DisposableEffect(key1: Any?, effect: (DisposableEffectScope) -> Any?) {
}

/** Cancels the scope when the composition forgets it. */
class CompositionScopedCoroutineScopeCanceller(val coroutineScope: CoroutineScope) {
    fun onForgotten() {
        coroutineScope.cancel()
    }
}
