/*
 * Renders a web-view ad inside the ad theme as a composable body that Compose calls with a
 * Composer and a changed-flags integer. It captures every input needed by AdWebViewContent in its
 * fields and, on each run that is not skipped, wraps a freshly built AdWebViewContent in a keyed
 * composable lambda passed to AdTheme.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Dp;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdViewState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class AdWebViewContent2 implements Function2 {
    public final WebView webView;
    public final StateFlow visibleFlow;
    public final int flags;
    public final Function1 onEvent;
    public final Function0 onDismiss;
    public final Function0 onClose;
    public final long durationMs;
    public final Function2 content;
    public final AdViewState adState;
    /**
     * Kept as a Dp value and unwrapped to its float on every composition before AdWebViewContent
     * receives it.
     */
    public final Dp padding;
    public final boolean enabled;

    public AdWebViewContent2(WebView webView, StateFlow visibleFlow, int flags, Function1 onEvent, Function0 onDismiss, Function0 onClose, long durationMs, Function2 content, AdViewState adState, Dp padding, boolean enabled) {
        this.webView = webView;
        this.visibleFlow = visibleFlow;
        this.flags = flags;
        this.onEvent = onEvent;
        this.onDismiss = onDismiss;
        this.onClose = onClose;
        this.durationMs = durationMs;
        this.content = content;
        this.adState = adState;
        this.padding = padding;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // Skips the whole body only when the low two bits of the changed flags equal 2 and the
        // Composer reports that skipping is allowed; any other value composes the body.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing calls run only while a trace is in progress, and each start is matched by
            // the end call after AdTheme returns.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(553564605, intValue, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.defaultAdWebViewRenderer.<anonymous>.<anonymous>.<anonymous> (AdWebViewRenderer.kt:164)");
            }
            // The inner lambda's key, -101529568, has to stay fixed so the Composer matches it
            // across recompositions. Its block takes the Composer and the changed flags, and builds
            // and composes a new AdWebViewContent each time it runs.
            ThemeKt.AdTheme(false, ComposableLambdaKt.composableLambda(composer, -101529568, true, (Function2<Composer, Integer, Unit>) (c, changed) -> { new AdWebViewContent(this.webView, this.visibleFlow, this.flags, this.onEvent, this.onDismiss, this.onClose, this.durationMs, this.content, this.adState, this.padding.getValue(), this.enabled).invoke(c, changed); return Unit.INSTANCE; }), composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Returns Unit in both the skipped and the composed paths.
        return Unit.INSTANCE;
    }
}
