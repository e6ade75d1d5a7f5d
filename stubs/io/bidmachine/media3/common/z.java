// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): a playback error.
package io.bidmachine.media3.common;

public class z extends Exception {

    public final int a;

    public z(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.a = errorCode;
    }
}
