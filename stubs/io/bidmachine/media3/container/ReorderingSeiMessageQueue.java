// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): SEI
// messages handed on in presentation order; here only their consumer type.
package io.bidmachine.media3.container;

import zd.w;

public final class ReorderingSeiMessageQueue {

    private ReorderingSeiMessageQueue() {
    }

    public interface SeiConsumer {

        void consume(long timeUs, w buffer);
    }
}
