// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): a group of tracks.
package io.bidmachine.media3.common;

public final class g0 {

    /** Number of tracks. */
    public final int a;
    /** Track type. */
    public final int c_3;

    public g0(int length, int trackType) {
        this.a = length;
        this.c_3 = trackType;
    }
}
