// Stand-in for the Moloco SDK (ad network, not rebuilt): the MRAID events reported for an ad.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

sealed class r_2 {
    object ClickThrough : r_2()
}
