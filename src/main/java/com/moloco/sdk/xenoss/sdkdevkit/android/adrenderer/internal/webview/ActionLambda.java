/*
 * Packs one of four deferred actions into a single no-argument function, chosen by an integer
 * selector and fed two untyped operands; invoke switches on the selector, casts the operands and
 * runs that action.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.view.View;

import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;
import com.yandex.mobile.ads.common.AdRequestError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

import yads.hq0;
import yads.sr5;

public final class ActionLambda implements Function0 {
    public final int selector;
    public final Object first;
    public final Object second;

    public ActionLambda(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Selectors other than 0, 1 and 2 all fall to the default branch, and each cast throws
        // ClassCastException if the operands were built with the wrong types.
        switch (selector) {
            case 0:
                if (((Boolean) ((StateFlow) first).getValue()).booleanValue()) {
                    ((Function0) second).invoke();
                }
                return Unit.INSTANCE;
            case 1:
                return HandleInvocationsFromAdViewer.l((AdObject) second, (HandleInvocationsFromAdViewer) first);
            case 2:
                return hq0.a((View.OnClickListener) first, (View) second);
            default:
                return sr5.a((sr5) first, (AdRequestError) second);
        }
    }
}
