// Stand-in for Jetpack Compose (UI toolkit; the registry does not serve a whole matching set): observable state.
package androidx.compose.runtime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

private class StateHolder<T>(override var value: T) : MutableState<T>

fun <T> mutableStateOf(value: T): MutableState<T> = StateHolder(value)

/** The state holding newValue. */
fun <T> rememberUpdatedState(newValue: T, composer: Composer, changed: Int): State<T> = StateHolder(newValue)

/** A flow of what block reads: its value when collected. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow { emit(block()) }
