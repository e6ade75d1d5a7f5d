// Stand-in for ExoPlayer 2 UI (obfuscated in the callers' build, so the served library can't take
// their names): only what glue reaches; b = the time bar: F scrubber animator, G scrubber scale, H scrubber hidden,
// b its bounds; e(...) shows the scrubber.
package com.google.android.exoplayer2.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class b extends View {
    public final ValueAnimator F = ValueAnimator.ofFloat(0f, 1f);
    public float G = 1f;
    public boolean H;
    public final Rect b = new Rect();

    public b(Context context) {
        super(context);
    }

    public void e(boolean animate) {
        if (F.isStarted()) F.cancel();
        H = false;
        G = 1f;
        invalidate(b);
    }
}
