// Stand-in for ExoPlayer 2 UI (obfuscated in the callers' build, so the served library can't take
// their names): only what glue reaches; f = the control view's layout manager: a = the control view, b/c/e = faded
// views, f/g = basic and extra control rows, h = overflow indicator, i = time view, j = time bar,
// k = overflow button, l/m/n/q/r = its animators, u = the hide task, y = views hidden in minimal
// mode, z = UX state, A = minimal mode.
package com.google.android.exoplayer2.ui;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class f {
    public final View a;
    public View b;
    public View c;
    public View e;
    public ViewGroup f;
    public ViewGroup g;
    public View h;
    public View i;
    public View j;
    public View k;
    public final AnimatorSet l = new AnimatorSet();
    public final AnimatorSet m = new AnimatorSet();
    public final AnimatorSet n = new AnimatorSet();
    public final ValueAnimator q = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator r = ValueAnimator.ofFloat(1f, 0f);
    public final Runnable u = this::k;
    public final ArrayList<View> y = new ArrayList<>();
    public int z;
    public boolean A;
    public float fraction;

    public f(View controlView) {
        a = controlView;
    }

    /** Applies the animated fraction of the show/hide animation. */
    public void a(float value) {
        fraction = value;
    }

    /** Runs task after delay. */
    public void e(long delayMs, Runnable task) {
        if (delayMs >= 0) a.postDelayed(task, delayMs);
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
        if (view == null) return 0;
        int width = view.getWidth();
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            width += lp.leftMargin + lp.rightMargin;
        }
        return width;
    }

    /** Whether a view may be hidden in minimal mode. */
    public static boolean j(View view) {
        int id = view.getId();
        return id != View.NO_ID;
    }
}
