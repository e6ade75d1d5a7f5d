// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): how a decoder was reused.
package io.bidmachine.media3.exoplayer;

public final class h_2 {

    public final String a;

    public h_2(String decoderName) {
        this.a = decoderName;
    }
}
