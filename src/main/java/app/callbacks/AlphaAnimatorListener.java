/*
 * Fans one animator update out to one of three targets, picked by the integer type fixed at
 * construction. Types 0 and 1 read the animated value as a float and copy it as alpha onto three
 * optional child views held by the target. Any other type hands the target, cast to a text view,
 * and the animator to a static helper. The target's class must match its type, or the cast throws
 * ClassCastException on the first frame.
 */
package app.callbacks;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public AlphaAnimatorListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Each case casts target itself, so one listener instance serves a single type for its
        // whole lifetime.
        switch (type) {
            case 0 -> {
                com.google.android.exoplayer2.ui.f holder = (com.google.android.exoplayer2.ui.f) target;
                // Calling getClass() on the cast target throws NullPointerException at once if
                // target is null, before any view is touched.
                holder.getClass();
                // The cast assumes the animator produces float values; an int-valued animator
                // would throw here.
                float alpha = (float) animator.getAnimatedValue();

                View child = holder.b;
                // A null child is skipped, so a layout missing one of the views still fades the
                // others.
                if (child != null) {
                    child.setAlpha(alpha);
                }

                child = holder.c;
                if (child != null) {
                    child.setAlpha(alpha);
                }

                child = holder.e;
                if (child != null) {
                    child.setAlpha(alpha);
                }
            }
            case 1 -> {
                io.bidmachine.media3.ui.e holder = (io.bidmachine.media3.ui.e) target;
                holder.getClass();
                float alpha = (float) animator.getAnimatedValue();

                View child = holder.b;
                if (child != null) {
                    child.setAlpha(alpha);
                }

                child = holder.c;
                if (child != null) {
                    child.setAlpha(alpha);
                }

                child = holder.e;
                if (child != null) {
                    child.setAlpha(alpha);
                }
            }
            default -> com.mbridge.msdk.config.component.animation.b.e((TextView) target, animator);
        }
    }
}
