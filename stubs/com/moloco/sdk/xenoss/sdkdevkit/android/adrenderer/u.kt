// Stand-in for the Moloco SDK (ad network, not rebuilt): an ad renderer whose state flow k gives.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class u {
    private val state: StateFlow<Any?> = MutableStateFlow<Any?>(null).asStateFlow()

    /** The renderer's state; null when it has none. */
    fun k(): SharedFlow<Any?>? = state
}
