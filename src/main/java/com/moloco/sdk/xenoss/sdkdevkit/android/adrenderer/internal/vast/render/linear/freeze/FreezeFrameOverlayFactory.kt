/*
 * Builds the freeze-frame overlay from the view model, passing the freeze position as a lambda so
 * it is read when extraction starts.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze

import android.content.Context
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearViewModel

internal fun createFreezeFrameOverlayView(context: Context, viewModel: LinearViewModel): FreezeFrameOverlayView = FreezeFrameOverlayView(
    context,
    viewModel.localMediaResourcePath(),
    { viewModel.freezePositionMs() },
    viewModel.isCompleted()
)
