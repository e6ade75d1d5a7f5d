// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): a playback error of the player: its type, cause and code.
package io.bidmachine.media3.exoplayer;

import io.bidmachine.media3.common.z;

public final class n_2 extends z {

    public final int b;

    public n_2(int type, Throwable cause, int errorCode) {
        super(String.valueOf(cause != null ? cause.getMessage() : null), cause, errorCode);
        this.b = type;
    }
}
