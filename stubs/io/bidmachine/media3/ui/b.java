// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): the time bar: scrubber animation and bounds.
package io.bidmachine.media3.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class b extends View {

    /** Scrubber bounds. */
    public final Rect b = new Rect();
    /** Scrubber scale animator. */
    public final ValueAnimator F = ValueAnimator.ofFloat(0f, 1f);
    /** Scrubber scale. */
    public float G = 1f;
    /** Scrubbing disabled. */
    public boolean H;

    public b(Context context) {
        super(context);
    }
}
