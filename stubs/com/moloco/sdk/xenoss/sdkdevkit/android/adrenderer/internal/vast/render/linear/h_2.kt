// Stand-in for the Moloco SDK (ad network, not rebuilt): a linear (video) ad's renderer state.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear

import com.moloco.sdk.internal.utils.StateCell

class h_2 {
    @JvmField
    val A = b()

    @JvmField
    var J: Int? = null

    /** Whether the video is shown. */
    @JvmField
    val E = StateCell(false)
}
