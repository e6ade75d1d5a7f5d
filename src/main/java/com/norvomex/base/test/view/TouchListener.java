/*
 * Routes view touches to one of two handlers, chosen by an integer kind given at construction.
 * Kind 0 goes to FloatingButton.dispatchTouch, and any other kind casts the target to an activity
 * type.
 */
package com.norvomex.base.test.view;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final /* synthetic */ class TouchListener implements View.OnTouchListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ KeyEvent.Callback target;
    public /* synthetic */ TouchListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * The returned boolean tells the view whether the event was consumed. A target that doesn't
     * match its kind throws ClassCastException.
     */
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0: return FloatingButton.dispatchTouch((FloatingButton) this.target, view, motionEvent);
            default: return InMobiAdActivity.a((InMobiAdActivity) this.target, view, motionEvent);
        }
    }
}
