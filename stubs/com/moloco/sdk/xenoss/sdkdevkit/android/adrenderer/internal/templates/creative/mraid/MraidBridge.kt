// Stand-in for the Moloco SDK (ad network, not rebuilt): sends MRAID state to the ad's JavaScript bridge.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.WebViewRenderer

class MraidBridge(private val webView: WebViewRenderer) {

    fun evaluateJs(script: String) {
        webView.evaluateJavascript(script)
    }

    fun setVisualMetrics(metrics: MraidController.VisualMetrics) {
        evaluateJs("mraidbridge.setScreenSize(${metrics.screenWidth},${metrics.screenHeight})")
        evaluateJs("mraidbridge.setMaxSize(${metrics.screenWidth},${metrics.screenHeight})")
        with(metrics.defaultPosition) { evaluateJs("mraidbridge.setDefaultPosition($x,$y,$width,$height)") }
        with(metrics.currentPosition) { evaluateJs("mraidbridge.setCurrentPosition($x,$y,$width,$height)") }
    }
}
