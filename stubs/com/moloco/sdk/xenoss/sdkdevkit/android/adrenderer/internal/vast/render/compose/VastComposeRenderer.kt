// Stand-in for the Moloco SDK (ad network, not rebuilt): renders a VAST ad's content; here its web view screen
// draws nothing of its own.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdContent

object VastComposeRenderer {

    @Composable
    fun Render(vastModel: VastAdContent, overlay: Any?, onEvent: Any?, modifier: Modifier) {
    }
}
