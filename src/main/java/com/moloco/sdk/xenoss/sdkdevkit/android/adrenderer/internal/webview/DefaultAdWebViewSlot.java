/*
 * Supplies the default content slot for the web-view renderer as a shared singleton: invoke opens
 * a replaceable group, obtains the default composable from DefaultComposables with all optional
 * inputs left null or zero, and returns that composable instead of Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.DefaultComposables;

import kotlin.jvm.functions.Function2;

public final class DefaultAdWebViewSlot implements Function2 {
    public static final DefaultAdWebViewSlot INSTANCE = new DefaultAdWebViewSlot();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Number level = (Number) p2;
        Composer composer = (Composer) p1;
        int i = level.intValue();
        // The group key must stay constant and the matching end call below must run on every path,
        // or the Composer's group stack would be unbalanced.
        composer.startReplaceableGroup(-349315014);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-349315014, i, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.defaultAdWebViewRenderer.<anonymous> (AdWebViewRenderer.kt:158)");
        }
        ComposableLambda lambda = DefaultComposables.defaultContent(null, null, 0L, 0L, 0L, null, null, composer, 255);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return lambda;
    }
}
