package app.callbacks;

import android.animation.ValueAnimator;

/**
 * Forwards each animated value to the holder. Type 0 expects the exoplayer2 holder; any other type
 * expects the bidmachine one.
 */
public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public ProgressAnimatorListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (type) {
            case 0 -> {
                com.google.android.exoplayer2.ui.f holder = (com.google.android.exoplayer2.ui.f) target;
                holder.getClass();
                // The animator must yield Float values, or this throws ClassCastException.
                float fraction = (float) animator.getAnimatedValue();
                holder.a(fraction);
            }
            default -> {
                io.bidmachine.media3.ui.e holder = (io.bidmachine.media3.ui.e) target;
                holder.getClass();
                float fraction = (float) animator.getAnimatedValue();
                holder.a(fraction);
            }
        }
    }
}
