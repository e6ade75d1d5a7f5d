// Stand-in for the Moloco SDK (ad network, not rebuilt): an ad renderer whose state flow k gives.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.p1_2
import kotlinx.coroutines.flow.q1_2

class u {
    private val state = State(MutableStateFlow<Any?>(null))

    /** The renderer's state; null when it has none. */
    fun k(): p1_2<Any?>? = state

    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    private class State(flow: MutableStateFlow<Any?>) : q1_2<Any?>, StateFlow<Any?> by flow
}
