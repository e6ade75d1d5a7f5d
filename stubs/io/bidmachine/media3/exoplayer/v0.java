// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): a message for a player target.
package io.bidmachine.media3.exoplayer;

public final class v0 {

    public final Target a;
    public final int c;
    public final Object d;
    public volatile boolean delivered;
    /** Cancelled before delivery; read under the message's monitor. */
    public boolean canceled;

    public v0(Target target, int type, Object payload) {
        this.a = target;
        this.c = type;
        this.d = payload;
    }

    /** Marks it delivered. */
    public synchronized void a(boolean processed) {
        delivered = true;
        notifyAll();
    }

    public interface Target {

        void handleMessage(int type, Object payload) throws n_2;
    }
}
