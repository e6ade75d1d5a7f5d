// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): media metadata.
package io.bidmachine.media3.common;

public final class u {

    public static final u B = new u();
}
