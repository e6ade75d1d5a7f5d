/*
 * Routes a view click to one of several receivers, chosen by an integer kind given at
 * construction. Kind 0 goes to FloatingButton.dispatchClick, and the other kinds cast the stored
 * target to their own types.
 */
package com.norvomex.base.test.view;

import android.view.View;

import com.inmobi.media.oi_2;
import com.tp.adx.sdk.InnerSplashMgr;

import kotlin.jvm.functions.Function1;

import yads.ma_2;

public final /* synthetic */ class ClickDispatcher implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;
    public /* synthetic */ ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    public final void onClick(View view) {
        switch (this.kind) {
            // The target must be a FloatingButton for kind 0; any other object throws
            // ClassCastException on the first click.
            case 0: FloatingButton.dispatchClick((FloatingButton) this.target, view); break;
            case 1: ma_2.a((ma_2) this.target, view); break;
            case 2: ((InnerSplashMgr) this.target).b(view); break;
            default: oi_2.f((Function1) this.target, view); break;
        }
    }
}
