// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): the "audio becoming noisy" receiver.
package io.bidmachine.media3.exoplayer;

public final class b {

    /** Receiving. */
    public volatile boolean d;

    public final a_2 a;

    public b(b0.a_2 listener) {
        this.a = new a_2(this, listener);
    }

    /** Stops receiving. */
    public void a(boolean enabled) {
        d = enabled;
    }

    public static final class a_2 {

        public final b this$0;
        public final b0.a_2 a;

        a_2(b outer, b0.a_2 listener) {
            this.this$0 = outer;
            this.a = listener;
        }
    }
}
