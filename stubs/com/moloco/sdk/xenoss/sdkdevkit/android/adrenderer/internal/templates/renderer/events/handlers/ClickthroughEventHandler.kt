// Stand-in for the Moloco SDK (ad network, not rebuilt): the ad's "clickthrough" event: opens its url.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.EventHandler
import org.json.JSONObject

class ClickthroughEventHandler(private val externalLinkHandler: ExternalLinkHandler) : EventHandler {

    override fun getSupportedEvents(): Set<String> = setOf("clickthrough")

    override fun handleEvent(event: JSONObject) {
        externalLinkHandler.open(event.getString("url"))
    }

    override fun getHandlerName(): String = "ClickthroughEventHandler"
}
