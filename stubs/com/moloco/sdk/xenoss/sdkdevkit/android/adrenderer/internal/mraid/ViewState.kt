// Stand-in for the Moloco SDK (ad network, not rebuilt): the MRAID view states, with their JavaScript names.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

enum class ViewState(val jsName: String) {
    Loading("loading"),
    Default("default"),
    Expanded("expanded"),
    Resized("resized"),
    Hidden("hidden"),
}
