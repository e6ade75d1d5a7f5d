/*
 * Routes an animator update to a per-type handler. Types 0 and 1 pass the current animated float
 * to the target's own a method, and any other type passes the whole animator on. The type given to
 * the constructor decides which cast is made, so target must match it.
 */
package app.callbacks;

import android.animation.ValueAnimator;

import yads.qq;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public AnimatorUpdateDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (type) {
            case 0 -> {
                com.google.android.exoplayer2.ui.f holder = (com.google.android.exoplayer2.ui.f) target;
                // A null target fails here, before the value is read.
                holder.getClass();
                float fraction = (float) animator.getAnimatedValue();
                holder.a(fraction);
            }
            case 1 -> {
                io.bidmachine.media3.ui.e holder = (io.bidmachine.media3.ui.e) target;
                holder.getClass();
                float fraction = (float) animator.getAnimatedValue();
                holder.a(fraction);
            }
            default -> ((qq) target).a(animator);
        }
    }
}
