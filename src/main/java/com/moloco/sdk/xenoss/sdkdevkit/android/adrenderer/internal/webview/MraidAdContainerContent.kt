/*
 * Chooses what to draw for an ad render state. Idle, closed and null states draw nothing, and a
 * ready state draws a full-size VAST renderer. A web view state draws an AndroidView built by
 * SkipAwareViewFactory, which hands the WebView and its callbacks to AdWebViewComposeFactory and
 * gets back the hosted ComposeView.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdComponent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastRender.RenderState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastComposeRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CoreServices
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Returns a composable lambda: the function is called once with its inputs, and the result is then
 * invoked with the current state.
 */
internal fun MraidAdContainerContent(
    viewId: Int,
    webView: WebView,
    adComponent: AdComponent,
    renderer: AdWebViewComposeFactory,
    onClose: () -> Unit,
    onCloseOrSkipButtonShown: () -> Unit,
    onButtonRendered: (CoreServices.ServiceEvents.AdServiceEvent) -> Unit,
    canClose: MutableStateFlow<Boolean>
): @Composable (RenderState?) -> Unit = { renderState ->
    when (renderState) {
        is RenderState.IdleState -> {
        }

        is RenderState.ClosedState -> {
        }

        is RenderState.ReadyState -> VastComposeRenderer.Render(
            renderState.vastModel,
            null,
            null,
            Modifier.fillMaxSize()
        )

        is RenderState.WebViewState -> {
            // remember keeps one factory across recompositions while all eight keys stay equal,
            // and a change in any key builds a new one.
            val factory = remember(
                renderer,
                webView,
                viewId,
                canClose,
                onButtonRendered,
                onClose,
                onCloseOrSkipButtonShown,
                adComponent
            ) {
                SkipAwareViewFactory(
                    viewId = viewId,
                    webView = webView,
                    adComponent = adComponent,
                    renderer = renderer,
                    onClose = onClose,
                    onCloseOrSkipButtonShown = onCloseOrSkipButtonShown,
                    onButtonRendered = onButtonRendered,
                    canClose = canClose
                )
            }
            AndroidView(
                factory = factory,
            )
        }

        // A null state draws nothing, the same as the idle and closed states.
        null -> {
        }
    }
}
