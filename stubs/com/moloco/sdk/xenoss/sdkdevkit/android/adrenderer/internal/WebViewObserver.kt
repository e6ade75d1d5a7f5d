// Stand-in for the Moloco SDK (ad network, not rebuilt): watches an ad's web view load its page.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.webkit.WebView
import kotlinx.coroutines.flow.StateFlow

interface WebViewObserver {

    /** True once the page has finished loading. */
    fun observe(webView: WebView): StateFlow<Boolean>
}
