// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): thrown for a seek to a position the timeline has not.
package io.bidmachine.media3.common;

public class p_2 extends IllegalStateException {
}
