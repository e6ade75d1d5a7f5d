// Stand-in for the Moloco SDK (ad network, not rebuilt): what an MRAID ad has asked its container for.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

sealed class MraidState {

    data class OrientationState(
        val allowOrientationChange: Boolean,
        val forceOrientation: Orientation,
    ) : MraidState()
}
