// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): a video size.
package io.bidmachine.media3.common;

public final class o0_2 {

    public final int a;
    public final int b;

    public o0_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
