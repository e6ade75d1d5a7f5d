// Stand-in for the Moloco SDK (ad network, not rebuilt): the web view an ad template renders in.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

import android.webkit.WebView

class WebViewRenderer(val webView: WebView) {

    fun evaluateJavascript(script: String) {
        webView.evaluateJavascript(script, null)
    }
}
