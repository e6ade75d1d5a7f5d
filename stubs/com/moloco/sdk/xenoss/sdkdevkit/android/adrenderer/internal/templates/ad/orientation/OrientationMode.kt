// Stand-in for the Moloco SDK (ad network, not rebuilt): the orientation an ad template asks for.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.orientation

enum class OrientationMode {
    None,
    Portrait,
    Landscape,
}
