// Stand-in for the Moloco SDK (ad network, not rebuilt): a slot of an ad's screen that draws extra content; an ad's
// component (AdComponent) is this slot.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import androidx.compose.runtime.Composable

interface AdContentSlot {

    @Composable
    fun Render(content: @Composable () -> Unit)
}

typealias AdComponent = AdContentSlot
