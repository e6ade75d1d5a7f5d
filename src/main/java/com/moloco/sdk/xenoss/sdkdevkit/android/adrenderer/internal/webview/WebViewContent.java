/*
 * Defers one AdWebView composition by holding the web view, modifier, view state and a changed
 * mask, and calling AdWebViewKt.AdWebView with them when invoked.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WebViewContent implements Function2 {
    public final WebView webView;
    public final Modifier modifier;
    public final AdViewState adState;
    public final int changedFlags;

    public WebViewContent(WebView webView, Modifier modifier, AdViewState adState, int changedFlags) {
        this.webView = webView;
        this.modifier = modifier;
        this.adState = adState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Sets the lowest bit on a copy of the stored mask; the field is unchanged, so every
        // invoke passes the same value, for example 4 becomes 5.
        int changed = this.changedFlags | 1;
        Modifier m = this.modifier;
        AdViewState state = this.adState;
        WebView view = this.webView;
        AdWebViewKt.AdWebView(view, m, state, composer, changed);
        return Unit.INSTANCE;
    }
}
