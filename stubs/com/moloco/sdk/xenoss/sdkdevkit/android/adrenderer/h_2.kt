// Stand-in for the Moloco SDK (ad network, not rebuilt): an ad loader's state: whether it is loaded, in its scope.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class h_2(@JvmField val b: CoroutineScope) {
    val isLoaded = MutableStateFlow(false)

    /** Whether the ad has expired. */
    @JvmField
    val f = MutableStateFlow(false)

    val adLoader = AdLoader()

    class AdLoader {
        @Volatile
        var isLoaded: Boolean = false
    }
}
