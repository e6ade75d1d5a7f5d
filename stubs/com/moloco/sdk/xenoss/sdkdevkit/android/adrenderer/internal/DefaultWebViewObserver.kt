// Stand-in for the Moloco SDK (ad network, not rebuilt): tells when a web view's page has loaded, through the web
// view's client.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DefaultWebViewObserver : WebViewObserver {

    override fun observe(webView: WebView): StateFlow<Boolean> {
        val loaded = MutableStateFlow(webView.progress == 100 && webView.url != null)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                loaded.value = true
            }
        }
        return loaded
    }
}
