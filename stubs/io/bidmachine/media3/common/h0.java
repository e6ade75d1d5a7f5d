// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): a track selection override: a group and its chosen tracks.
package io.bidmachine.media3.common;

public final class h0 {

    public final g0 a;
    public final Object b;

    public h0(g0 group, Object trackIndices) {
        this.a = group;
        this.b = trackIndices;
    }
}
