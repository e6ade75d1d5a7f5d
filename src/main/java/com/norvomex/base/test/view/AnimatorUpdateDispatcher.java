/*
 * Forwards each frame of a value animator to a position-update routine, using start and end
 * coordinates fixed at construction. The kind field picks the receiver: kind 0 sends the frame to
 * the floating button, and any other kind casts the host to qq and calls its a with the same
 * arguments.
 */
package com.norvomex.base.test.view;

import android.animation.ValueAnimator;
import android.view.View;

import yads.qq;

public final /* synthetic */ class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final /* synthetic */ int endX;
    public final /* synthetic */ int endY;
    public final /* synthetic */ int kind;
    public final /* synthetic */ View host;
    public final /* synthetic */ int startX;
    public final /* synthetic */ int startY;
    public /* synthetic */ AnimatorUpdateDispatcher(View host, int startX, int endX, int startY, int endY, int kind) {
        this.kind = kind;
        this.host = host;
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
    }
    /**
     * Runs once per animation frame, passing the stored coordinates and the animator so the
     * receiver can read the current fraction. A host whose type doesn't match its kind fails here
     * with a ClassCastException.
     */
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0: FloatingButton.applyAnimationFrame((FloatingButton) this.host, this.startX, this.endX, this.startY, this.endY, valueAnimator); break;
            default:
                int fromY = this.startY;
                int toY = this.endY;
                ((qq) this.host).a(this.startX, this.endX, fromY, toY, valueAnimator);
                break;
        }
    }
}
