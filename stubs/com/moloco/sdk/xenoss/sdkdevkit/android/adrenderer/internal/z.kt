// Stand-in for the Moloco SDK (ad network, not rebuilt): a VAST ad's controller: whether it is closed.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.internal.utils.StateCell

class z {
    @JvmField
    val i = StateCell<Boolean?>(null)
}
