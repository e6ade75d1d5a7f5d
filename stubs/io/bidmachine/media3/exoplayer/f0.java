// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): the player's internal side: its message handler,
// playback thread looper and release state.
package io.bidmachine.media3.exoplayer;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class f0 {

    public final HandlerWrapper i = new HandlerWrapper();
    /** Playback looper. */
    public final Looper k;
    /** Released. */
    public volatile boolean F;
    /** Release timeout in ms. */
    public long w_2 = 500L;

    public f0(Looper looper) {
        this.k = looper;
    }

    /** Waits up to timeoutMs for the condition; here release completes at once. */
    public synchronized void t0(Object condition, long timeoutMs) {
        F = true;
    }

    public static final class HandlerWrapper {

        public final List<Integer> sent = new ArrayList<>();

        public Message obtainMessage(int what, Object payload) {
            return new Message(this, what, payload);
        }

        public boolean sendEmptyMessage(int what) {
            sent.add(what);
            return true;
        }
    }

    public static final class Message {

        private final HandlerWrapper handler;
        public final int what;
        public final Object payload;

        Message(HandlerWrapper handler, int what, Object payload) {
            this.handler = handler;
            this.what = what;
            this.payload = payload;
        }

        /** Sends it. */
        public void b() {
            handler.sent.add(what);
        }
    }

    /** A playlist update for the playback thread. */
    public static final class b {

        public final List<?> a;
        public final ShuffleOrder b;
        public final int c;
        public final long d;

        public b(List<?> holders, ShuffleOrder shuffleOrder, int windowIndex, long positionUs) {
            this.a = holders;
            this.b = shuffleOrder;
            this.c = windowIndex;
            this.d = positionUs;
        }
    }

    /** A playback info update from the playback thread. */
    public static final class e {

        public t0 b;
        /** Operation acks. */
        public int c;
        public boolean d;
        /** Discontinuity reason. */
        public int e;
    }
}
