// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): a media format, built by its builder.
package io.bidmachine.media3.common;

public final class n_2 {

    public final String a;

    public n_2(a_2 builder) {
        this.a = builder != null ? builder.a : null;
    }

    public static final class a_2 {

        /** Sample MIME type. */
        public String a;
    }
}
