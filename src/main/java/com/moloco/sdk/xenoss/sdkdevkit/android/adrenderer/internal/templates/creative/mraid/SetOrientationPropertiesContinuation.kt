/*
 * Publishes new orientation properties to the hub's state flow, so collectors of hub.state receive
 * an OrientationState holding the given change flag and forced orientation.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.Orientation

internal suspend fun setOrientationProperties(
    hub: MraidCommunicationHubImpl,
    allowOrientationChange: Boolean,
    orientation: Orientation
) {
    // MutableStateFlow.emit sets the value without suspending.
    hub.mutableState.emit(
        MraidState.OrientationState(
            allowOrientationChange = allowOrientationChange,
            forceOrientation = orientation
        )
    )
}
