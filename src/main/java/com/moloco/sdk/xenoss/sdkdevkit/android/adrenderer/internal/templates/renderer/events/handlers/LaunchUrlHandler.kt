package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.EventHandler
import org.json.JSONObject

/**
 * Event handler for the "launchUrl" event from JavaScript.
 * 
 * Reads the "url" value of the received JSONObject and passes it
 * to the [ExternalLinkHandler].
 */
class LaunchUrlHandler(
    private val externalLinkHandler: ExternalLinkHandler
) : EventHandler {
    override fun getSupportedEvents(): Set<String> {
        return setOf("launchUrl")
    }

    override fun handleEvent(event: JSONObject) {
        // getString throws JSONException when "url" is missing, so open is never called. The event
        // name is not checked here.
        val url = event.getString("url")
        externalLinkHandler.open(url)
    }
    
    override fun getHandlerName(): String = "LaunchUrlHandler"
}
