/*
 * Shows the ad WebView inside Compose, draws a close button through the optional content slot, and
 * ties the WebView to a disposable effect.
 */
@file:JvmName("AdWebViewKt")

package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.ironsource.bi_2
import com.ironsource.ci_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdContentSlot

@Composable
internal fun AdWebView(webView: WebView, modifier: Modifier, adContentSlot: AdContentSlot?) {
    AndroidView(factory = remember(webView) { bi_2(webView, 1) }, modifier = modifier)
    adContentSlot?.Render { CloseButtonContent() }
    // Keyed on webView, so a different WebView disposes the previous effect and starts a new one.
    DisposableEffect(webView, remember(webView) { ci_2(webView, 2) })
}
