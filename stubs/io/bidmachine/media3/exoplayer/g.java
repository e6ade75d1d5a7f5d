// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): decoder counters.
package io.bidmachine.media3.exoplayer;

public final class g {

    public int a;
    public int b;
}
