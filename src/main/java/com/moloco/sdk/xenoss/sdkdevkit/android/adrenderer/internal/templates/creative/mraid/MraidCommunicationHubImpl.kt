/*
 * Drives the MRAID side of an interstitial in a web view: a bridge that runs JavaScript, a
 * controller tracking viewability and visual metrics, and a state flow carrying orientation
 * settings. initInterstitial sends fixed capabilities, view state and placement type to the page,
 * pushes the current metrics, then keeps the page updated from the controller's flows on a
 * main-thread scope. Orientation state starts with changes allowed and none forced, and is
 * replaced through mutableState.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid

import android.content.Context

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.Orientation
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.ViewState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.WebViewRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.ClickthroughEventHandler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.json.JSONObject

internal class MraidCommunicationHubImpl(
    context: Context,
    val webView: WebViewRenderer,
    val clickthroughEventHandler: ClickthroughEventHandler
) {

    /**
     * Collectors launched in initInterstitial run on the main thread; the same scope is handed to
     * the controller.
     */
    val scope = CoroutineScope(Dispatchers.Main)

    val mraidBridge = MraidBridge(webView)

    val listener = MraidEventListener(
        context = context,
        hub = this
    )

    var viewState: ViewState = ViewState.Default

    val mraidController = MraidController(webView, context, scope)

    //region MutableStateFlow<MraidState>
    val mutableState =
        MutableStateFlow<MraidState>(
            MraidState.OrientationState(
                allowOrientationChange = true,
                forceOrientation = Orientation.None
            )
        )
    val state: StateFlow<MraidState> = mutableState
    //endregion

    fun initInterstitial() {
        viewState = ViewState.Default
        mraidBridge.evaluateJs("mraidbridge.setSupports(false,false,false,false,true)")
        // JSONObject.quote turns the name into an escaped, quoted JavaScript string literal.
        mraidBridge.evaluateJs(
            "mraidbridge.setState(${JSONObject.quote(viewState.jsName)})"
        )
        mraidBridge.evaluateJs(
            "mraidbridge.setPlacementType(${JSONObject.quote("interstitial")})"
        )

        // Push the current metrics once, then keep the bridge in sync with viewability and metric changes.
        mraidBridge.setVisualMetrics((mraidController.visualMetricsState.value).metrics)
        // Each call starts new collectors in scope, alongside any started earlier.
        mraidController.isViewable.onEach { value ->
            mraidBridge.evaluateJs("mraidbridge.setIsViewable(${value})")
        }.launchIn(scope)

        mraidController.visualMetricsState.onEach { value  ->
            mraidBridge.setVisualMetrics(value.metrics)
        }.launchIn(scope)
    }

}
