// Stand-in for the Moloco SDK (ad network, not rebuilt): sizes of the ad web view screen, and the renderer's
// fullscreen, banner and state screens, which here compose the ad's web view (the renderer's own layout is not rebuilt).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;
import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdViewState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.RendererConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdContent;

import functional.Lambda11;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class DpConstants {

    /** Default padding of the ad web view screen, in dp. */
    public static final float defaultDp = 0f;

    private DpConstants() {
    }

    public static void WebViewFullscreen(Activity activity, VastAdContent ad, WebView webView, int viewId, Function1 onEvent,
            Function0 onDismiss, AdWebViewComposeFactory factory, RendererConfig config, Lambda11 overlay,
            ComposableLambda content, Function0 onRetry, Composer composer, int changed) {
        AdWebViewKt.AdWebView(webView, Modifier.Companion, null, composer, 0);
    }

    public static void WebViewBanner(Activity activity, WebView webView, int viewId, Function1 onEvent, Function0 onDismiss,
            AdWebViewComposeFactory factory, RendererConfig config, Function0 onRetry, Composer composer, int changed) {
        AdWebViewKt.AdWebView(webView, Modifier.Companion, null, composer, 0);
    }

    public static void AdWebViewState(WebView webView, int viewId, MutableState visible, Function1 onEvent, Function0 onDismiss,
            Function0 onClose, Modifier.Companion modifier, long timeoutMs, Lambda11 overlay, AdViewState slot, float alpha,
            boolean enabled, Flow changes, Composer composer, int changed) {
        AdWebViewKt.AdWebView(webView, modifier, slot, composer, 0);
    }
}
