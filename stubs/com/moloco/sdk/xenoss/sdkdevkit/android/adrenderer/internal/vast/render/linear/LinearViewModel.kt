// Stand-in for the Moloco SDK (ad network, not rebuilt): what a linear (video) ad's view shows.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear

import kotlinx.coroutines.flow.StateFlow

interface LinearViewModel {

    fun localMediaResourcePath(): String

    fun freezePositionMs(): Long

    fun isCompleted(): StateFlow<Boolean>
}
