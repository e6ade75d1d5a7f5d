// Stand-in for the Moloco SDK (ad network, not rebuilt): receives the MRAID commands an ad's page sends through its
// bridge (the JavaScript interface "MraidEventListener" on the hub's web view) and hands each to what the hub offers:
// setOrientationProperties to the hub's state, open to its clickthrough handler, close hides the ad.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid

import android.content.Context
import android.webkit.JavascriptInterface
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.Orientation
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.ViewState
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class MraidEventListener(val context: Context, val hub: MraidCommunicationHubImpl) {

    init {
        hub.webView.webView.addJavascriptInterface(this, "MraidEventListener")
    }

    /** A command of the page with its parameters as a JSON object; handled on the hub's (main) scope. */
    @JavascriptInterface
    fun onCommand(command: String, params: String) {
        val json = JSONObject(params)
        hub.scope.launch {
            when (command) {
                "setOrientationProperties" -> setOrientationProperties(
                    hub,
                    json.optBoolean("allowOrientationChange", true),
                    Orientation.values().firstOrNull { it.jsName == json.optString("forceOrientation") } ?: Orientation.None,
                )
                "open" -> hub.clickthroughEventHandler.handleEvent(JSONObject().put("url", json.getString("url")))
                "close" -> {
                    hub.viewState = ViewState.Hidden
                    hub.mraidBridge.evaluateJs("mraidbridge.setState(${JSONObject.quote(ViewState.Hidden.jsName)})")
                }
            }
        }
    }
}
