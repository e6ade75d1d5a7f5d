// Stand-in for the Moloco SDK (ad network, not rebuilt): the orientations an MRAID ad can force.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

enum class Orientation(val jsName: String) {
    Portrait("portrait"),
    Landscape("landscape"),
    None("none"),
}
