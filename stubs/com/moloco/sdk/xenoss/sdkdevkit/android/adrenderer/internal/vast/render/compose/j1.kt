// Stand-in for the Moloco SDK (ad network, not rebuilt): the VAST compose renderer's state.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import com.moloco.sdk.internal.utils.StateCell

class j1(@JvmField val b_4: Any?) {
    /** Whether the companion is shown. */
    @JvmField
    val j = StateCell(false)
}
