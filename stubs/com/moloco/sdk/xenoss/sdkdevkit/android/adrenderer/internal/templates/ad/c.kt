// Stand-in for the Moloco SDK (ad network, not rebuilt): an ad template's visibility: its own, its container's,
// in its scope.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class c(@JvmField val d: CoroutineScope) {
    @JvmField
    val i = MutableStateFlow(false)

    @JvmField
    val f = Container()

    class Container {
        @JvmField
        val h = MutableStateFlow(false)
    }
}
