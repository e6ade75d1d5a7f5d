// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): the library's registered module names.
package io.bidmachine.media3.common;

public final class t {

    public static String b = "media3.common";

    private t() {
    }
}
