// Stand-in for the Moloco SDK (ad network, not rebuilt): what a VAST ad's container shows.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

class VastRender {

    sealed class RenderState {
        object IdleState : RenderState()
        object ClosedState : RenderState()
        data class ReadyState(val vastModel: VastAdContent) : RenderState()
        object WebViewState : RenderState()
    }
}
