// Stand-in for the Moloco SDK (ad network, not rebuilt): an ad renderer's controller: the visibility of its
// container and the impression's dependency.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class AdRendererController(val scope: CoroutineScope) {
    val container = MutableStateFlow(false)
    val impression = Impression()

    class Impression {
        private val dependency = MutableStateFlow(false)

        fun dependencyFlow(): Flow<Boolean> = dependency
    }
}
