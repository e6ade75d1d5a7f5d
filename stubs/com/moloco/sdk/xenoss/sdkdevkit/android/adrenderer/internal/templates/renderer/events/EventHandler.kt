// Stand-in for the Moloco SDK (ad network, not rebuilt): handles events the ad's JavaScript sends by name.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events

import org.json.JSONObject

interface EventHandler {

    fun getSupportedEvents(): Set<String>

    fun handleEvent(event: JSONObject)

    fun getHandlerName(): String
}
