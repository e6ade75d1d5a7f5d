// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): the player view: shows a player's video, without
// controls when asked.
package io.bidmachine.media3.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class f extends FrameLayout {

    private final ImageView artwork;
    private io.bidmachine.media3.common.b0 player;
    private boolean useController = true;

    public f(Context context) {
        super(context);
        artwork = new ImageView(context);
        addView(artwork);
    }

    public void setPlayer(io.bidmachine.media3.common.b0 player) {
        this.player = player;
    }

    public io.bidmachine.media3.common.b0 getPlayer() {
        return player;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    /** Shows a bitmap as the view's artwork. */
    public static void a(f view, Bitmap bitmap) {
        view.artwork.setImageBitmap(bitmap);
    }

    /** Holds the surface sync group while the surface changes. */
    public static final class d {

        public Object a;
    }
}
