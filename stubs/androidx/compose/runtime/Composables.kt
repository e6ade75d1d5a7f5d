// Stand-in for Jetpack Compose (UI toolkit; the registry does not serve a whole matching set): remembered values. Outside a
// composition nothing is kept between calls, so the calculation runs each time.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

inline fun <T> remember(calculation: () -> T): T = calculation()

inline fun <T> remember(key1: Any?, calculation: () -> T): T = calculation()

inline fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T = calculation()

inline fun <T> remember(vararg keys: Any?, calculation: () -> T): T = calculation()

/** A scope on the main thread. */
fun rememberCoroutineScope(): CoroutineScope = MainScope()
