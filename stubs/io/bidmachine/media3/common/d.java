// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): audio attributes, by usage.
package io.bidmachine.media3.common;

public final class d {

    public final int a;

    public d(int usage) {
        this.a = usage;
    }
}
