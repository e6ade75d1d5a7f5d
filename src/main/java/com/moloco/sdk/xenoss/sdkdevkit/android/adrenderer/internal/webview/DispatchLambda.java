/*
 * Packs one of six deferred actions into a no-argument function selected by an integer, with two
 * untyped operands that invoke casts to the types the chosen action expects.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;

import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.StartError;
import com.chartboost.sdk.impl.ng_2;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;
import com.unity3d.services.core.di.UnityAdsModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

import yads.aq5;
import yads.iq5;
import yads.rd0;

public final class DispatchLambda implements Function0 {
    public final int selector;
    public final Object first;
    public final Object second;

    public DispatchLambda(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                // Selector 0 invokes the second operand only when the StateFlow's current value is
                // true, and returns Unit whether or not it ran.
                if (((Boolean) ((StateFlow) first).getValue()).booleanValue()) {
                    ((Function0) second).invoke();
                }
                return Unit.INSTANCE;
            case 1:
                // Cases 1 through 4 and the default pass the operands in the order each static
                // helper takes, which for case 1 is second before first; any selector above 4
                // reaches the default.
                return HandleInvocationsFromAdViewer.b0((AdObject) second, (HandleInvocationsFromAdViewer) first);
            case 2:
                return ServiceProvider.g((UnityAdsModule) first, (ServicesRegistry) second);
            case 3:
                return ng_2.a((StartCallback) first, (StartError) second);
            case 4:
                return iq5.a((iq5) first, (aq5) second);
            default:
                return rd0.a((Context) first, (rd0) second);
        }
    }
}
