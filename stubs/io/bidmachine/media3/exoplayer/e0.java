// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): the internal player's "released" condition.
package io.bidmachine.media3.exoplayer;

public final class e0 {

    public final f0 a;

    public e0(f0 internalPlayer) {
        this.a = internalPlayer;
    }

    public boolean get() {
        return a.F;
    }
}
