// Stand-in for the Moloco SDK (ad network, not rebuilt): an ad view's slot; it draws the content it is given.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import androidx.compose.runtime.Composable

class AdViewState : AdContentSlot {

    @Composable
    override fun Render(content: @Composable () -> Unit) {
        content()
    }
}
