/*
 * Defers composition of a web-view banner ad: the fields capture the activity, web view,
 * callbacks, factory, config and retry action, and invoke passes them with the Composer to
 * DpConstants.WebViewBanner.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;
import android.webkit.WebView;

import androidx.compose.runtime.Composer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.RendererConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WebViewBannerLambda implements Function2 {
    public final Activity activity;
    public final WebView webView;
    public final int flags;
    public final Function1 onEvent;
    public final Function0 onDismiss;
    public final AdWebViewComposeFactory state;
    public final RendererConfig config;
    /**
     * onRetry and onDismiss share the Function0 type, so their order in the constructor and in the
     * forward call must be kept by hand.
     */
    public final Function0 onRetry;

    public WebViewBannerLambda(Activity activity, WebView webView, int flags, Function1 onEvent, Function0 onDismiss, AdWebViewComposeFactory state, RendererConfig config, Function0 onRetry, int changedFlags) {
        this.activity = activity;
        this.webView = webView;
        this.flags = flags;
        this.onEvent = onEvent;
        this.onDismiss = onDismiss;
        this.state = state;
        this.config = config;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the Composer argument is read; the second invoke argument is ignored and a constant
        // changed mask is sent instead, so each call looks the same to WebViewBanner.
        Composer composer = (Composer) p1;
        Activity activity = this.activity;
        RendererConfig cfg = this.config;
        Function0 retry = this.onRetry;
        DpConstants.WebViewBanner(activity, this.webView, this.flags, this.onEvent, this.onDismiss, this.state, cfg, retry, composer, 12582913);
        return Unit.INSTANCE;
    }
}
