// Stand-in for the Moloco SDK (ad network, not rebuilt): the ad web view screen: the web view, full size, under its
// overlay controls; the ad can be closed once the flow says so or its skip delay has passed.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdContentSlot
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CoreServices.ServiceEvents.AdServiceEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import overlay.OverlayOption

@Composable
internal fun AdWebViewScreen(
    webView: WebView,
    viewId: Int,
    canClose: MutableState<Boolean>,
    onButtonRendered: (AdServiceEvent) -> Unit,
    onClose: () -> Unit,
    onCloseOrSkipButtonShown: () -> Unit,
    modifier: Modifier?,
    skipDelayMillis: Long,
    overlay: @Composable BoxScope.(Boolean, Boolean, () -> Unit, (AdServiceEvent) -> Unit, Boolean, OverlayOption, OverlayOption, () -> Unit) -> Unit,
    adContentSlot: AdContentSlot?,
    padding: Float,
    skippable: Boolean,
    pageLoaded: StateFlow<Boolean>
) {
    var delayPassed by remember { mutableStateOf(false) }
    LaunchedEffect(skipDelayMillis) {
        delay(skipDelayMillis)
        delayPassed = true
    }
    val loaded by pageLoaded.collectAsState()
    Box(modifier ?: Modifier.fillMaxSize()) {
        AdWebView(webView, Modifier.fillMaxSize().padding(Dp(padding)), adContentSlot)
        overlay(
            canClose.value || delayPassed, loaded, onClose, onButtonRendered, skippable,
            OverlayOption(Alignment.TopEnd), OverlayOption(Alignment.TopStart), onCloseOrSkipButtonShown
        )
    }
}

/** The slot's close mark; its drawing is the SDK's and is not rebuilt (the overlay holds the working control). */
@Composable
internal fun CloseButtonContent() {
}
