// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): the player's builder.
package io.bidmachine.media3.exoplayer;

import android.content.Context;

public interface ExoPlayer extends io.bidmachine.media3.common.b0 {

    final class Builder {

        public final Context a;
        /** Audio attributes. */
        public Object k;
        /** Set once the player is built. */
        public boolean v;

        public Builder(Context context) {
            this.a = context;
        }
    }
}
