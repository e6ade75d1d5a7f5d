// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): a timeout of the player.
package io.bidmachine.media3.exoplayer;

public final class g0 extends RuntimeException {

    public g0(String message) {
        super(message);
    }
}
