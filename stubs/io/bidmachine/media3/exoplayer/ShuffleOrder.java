// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): the playlist's shuffle order, here by length.
package io.bidmachine.media3.exoplayer;

public final class ShuffleOrder {

    public final int length;

    public ShuffleOrder(int length) {
        this.length = length;
    }

    public ShuffleOrder cloneAndRemove(int count) {
        return new ShuffleOrder(Math.max(0, length - count));
    }

    /** With count items added. */
    public ShuffleOrder a(int count) {
        return new ShuffleOrder(length + count);
    }
}
