/*
 * Renders an ad WebView as a composable by collecting its callbacks, visibility flow and overlay
 * factory, then delegating to AdWebViewScreen when invoked. Each invocation mirrors the StateFlow
 * into Compose state, derives WebView events from an observer, and passes them to the screen
 * together with the overlay produced inside composition.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.webkit.WebView

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdContentSlot
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.DefaultWebViewObserver
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.WebViewObserver
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CoreServices.ServiceEvents.AdServiceEvent

import kotlinx.coroutines.flow.StateFlow

import overlay.OverlayOption

internal class AdWebViewContent(
    val webView: WebView,
    val visibleFlow: StateFlow<Boolean>,
    val style: Int,
    val onEvent: (AdServiceEvent) -> Unit,
    val onReady: () -> Unit,
    val onError: () -> Unit,
    val durationMillis: Long,
    val overlay: @Composable () -> (@Composable BoxScope.(Boolean, Boolean, () -> Unit, (AdServiceEvent) -> Unit, Boolean, OverlayOption, OverlayOption, () -> Unit) -> Unit),
    val adConfig: AdContentSlot?,
    val padding: Float,
    val fullscreen: Boolean,
) {
    @Composable
    operator fun invoke() {
        val webViewObserver: WebViewObserver = remember {
            DefaultWebViewObserver()
        }
        // Keyed on webView, so observe runs once per WebView instance rather than on every
        // recomposition.
        val webViewEvents = remember(webView) { webViewObserver.observe(webView) }
        // Seeded with the flow's current value so the first frame is correct before the collector
        // starts.
        val visible = remember { mutableStateOf(visibleFlow.value) }
        // Keeps the Compose state in sync with the visibility flow.
        LaunchedEffect(Unit) {
            // Runs once on entering composition and is cancelled on leaving.
            visibleFlow.collect { visible.value = it }
        }
        val overlayContent = overlay()
        // The State object itself is passed, so the screen reads later visibility changes.
        AdWebViewScreen(webView, style, visible, onEvent, onReady, onError, null, durationMillis, overlayContent, adConfig, padding, fullscreen, webViewEvents)
    }
}
