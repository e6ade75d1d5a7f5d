/*
 * Defers composition of the web-view ad state: fields hold the web view, visibility state, event
 * and close callbacks, modifier, timeout, builder, view state, alpha, enabled flag and a state
 * flow, and invoke hands all of them plus the Composer to DpConstants.AdWebViewState with a fixed
 * changed mask.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdViewState;

import functional.Lambda11;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class AdWebViewStateLambda implements Function2 {
    public final WebView webView;
    public final int flags;
    /**
     * visibleState is a Compose MutableState shared by reference with whoever created this lambda,
     * so a change made on either side is seen by the other.
     */
    public final MutableState visibleState;
    public final Function1 onEvent;
    public final Function0 onDismiss;
    public final Function0 onClose;
    public final Modifier.Companion modifierCompanion;
    public final long timeoutMs;
    public final Lambda11 builder;
    public final AdViewState adRenderer;
    public final float alpha;
    public final boolean enabled;
    public final Flow stateFlow;

    public AdWebViewStateLambda(WebView webView, int flags, MutableState visibleState, Function1 onEvent, Function0 onDismiss, Function0 onClose, Modifier.Companion modifierCompanion, long timeoutMs, Lambda11 builder, AdViewState adRenderer, float alpha, boolean enabled, Flow stateFlow, int changedFlags) {
        this.webView = webView;
        this.flags = flags;
        this.visibleState = visibleState;
        this.onEvent = onEvent;
        this.onDismiss = onDismiss;
        this.onClose = onClose;
        this.modifierCompanion = modifierCompanion;
        this.timeoutMs = timeoutMs;
        this.builder = builder;
        this.adRenderer = adRenderer;
        this.alpha = alpha;
        this.enabled = enabled;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        boolean enabled = this.enabled;
        Flow changeFlow = this.stateFlow;
        WebView webView = this.webView;
        // onDismiss and onClose are both Function0 and sit next to each other in this call, so
        // swapping them would still compile.
        DpConstants.AdWebViewState(webView, this.flags, this.visibleState, this.onEvent, this.onDismiss, this.onClose, this.modifierCompanion, this.timeoutMs, this.builder, this.adRenderer, this.alpha, enabled, changeFlow, composer, 385);
        return Unit.INSTANCE;
    }
}
