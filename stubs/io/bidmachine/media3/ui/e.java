// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): the player controls' layout manager: the views it shows
// and hides, its animations and its state.
package io.bidmachine.media3.ui;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class e {

    /** The controls. */
    public final ViewGroup a;
    public View b;
    public View c;
    public View e;
    /** Basic controls. */
    public ViewGroup f;
    /** Overflow controls. */
    public ViewGroup g;
    /** Time bar indicator. */
    public View h;
    /** Time view. */
    public View i;
    /** Time bar. */
    public View j;
    /** Overflow button. */
    public View k;
    public final AnimatorSet l = new AnimatorSet();
    public final AnimatorSet m = new AnimatorSet();
    public final AnimatorSet n = new AnimatorSet();
    public final ValueAnimator q = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator r = ValueAnimator.ofFloat(1f, 0f);
    /** Hides the controls. */
    public final Runnable u = () -> i(2);
    /** Views shown only when the controls are not minimal. */
    public final ArrayList<View> y = new ArrayList<>();
    /** UX state: 0 shown, 1 hidden... */
    public int z;
    /** Minimal mode. */
    public boolean A;

    public e(ViewGroup controls) {
        this.a = controls;
    }

    /** Applies an animation fraction to the bars. */
    public void a(float fraction) {
        if (e != null) {
            e.setAlpha(1f - fraction);
        }
    }

    /** Runs the runnable after a delay. */
    public void e(long delayMs, Runnable runnable) {
        if (delayMs >= 0) {
            a.postDelayed(runnable, delayMs);
        }
    }

    /** Sets the UX state. */
    public void i(int state) {
        z = state;
    }

    /** Hides the controls now. */
    public void k() {
        i(2);
    }

    /** Width of a view with its horizontal margins. */
    public static int c(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            width += params.leftMargin + params.rightMargin;
        }
        return width;
    }

    /** Whether a view is hidden in minimal mode. */
    public static boolean j(View view) {
        return view.getId() != View.NO_ID;
    }
}
