/*
 * Defers a full-screen web-view ad composition: the fields capture the activity, VAST content, web
 * view, callbacks, factory, config and content builders, and invoke forwards them all, with the
 * Composer, to DpConstants.WebViewFullscreen.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;
import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.RendererConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdContent;

import functional.Lambda11;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AdWebViewLambda implements Function2 {
    public final Activity activity;
    public final VastAdContent adContent;
    public final WebView webView;
    public final int flags;
    public final Function1 onEvent;
    public final Function0 onDismiss;
    public final AdWebViewComposeFactory state;
    public final RendererConfig config;
    /**
     * contentBuilder and content are separate inputs, one a Lambda11 builder and the other an
     * already created ComposableLambda, and both reach WebViewFullscreen unchanged.
     */
    public final Lambda11 contentBuilder;
    public final ComposableLambda content;
    public final Function0 onRetry;

    public AdWebViewLambda(Activity activity, VastAdContent adContent, WebView webView, int flags, Function1 onEvent, Function0 onDismiss, AdWebViewComposeFactory state, RendererConfig config, Lambda11 contentBuilder, ComposableLambda content, Function0 onRetry, int changedFlags) {
        this.activity = activity;
        this.adContent = adContent;
        this.webView = webView;
        this.flags = flags;
        this.onEvent = onEvent;
        this.onDismiss = onDismiss;
        this.state = state;
        this.config = config;
        this.contentBuilder = contentBuilder;
        this.content = content;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the Composer argument is read; the changed mask passed on is the fixed value in the
        // call below, so each recomposition gives WebViewFullscreen the same flags.
        Composer composer = (Composer) p1;
        Activity activity = this.activity;
        VastAdContent ad = this.adContent;
        ComposableLambda content = this.content;
        Function0 retry = this.onRetry;
        // Argument order must match the WebViewFullscreen signature exactly, since several
        // parameters share types such as Function0 and a swap would still compile.
        DpConstants.WebViewFullscreen(activity, ad, this.webView, this.flags, this.onEvent, this.onDismiss, this.state, this.config, this.contentBuilder, content, retry, composer, 24577);
        return Unit.INSTANCE;
    }
}
