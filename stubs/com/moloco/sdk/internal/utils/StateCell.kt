// Stand-in for the Moloco SDK (ad network, not rebuilt): a state flow whose value can also be swapped through
// i(expected, update), the way the SDK's internals do.
package com.moloco.sdk.internal.utils

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateCell<T>(initial: T, private val flow: MutableStateFlow<T> = MutableStateFlow(initial)) :
    MutableStateFlow<T> by flow {

    /** Sets update when expected is null or equals the value; true when set. */
    fun i(expected: Any?, update: T): Boolean {
        if (expected == null) {
            flow.value = update
            return true
        }
        @Suppress("UNCHECKED_CAST")
        return flow.compareAndSet(expected as T, update)
    }
}
