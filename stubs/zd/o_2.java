// Stand-in for the media3 (ExoPlayer) copy shaded into an ad SDK (renamed internals, not rebuilt): the listener set's event types.
package zd;

public final class o_2 {
    private o_2() {
    }

    /** An event sent to one listener. */
    public interface a_2 {
        void invoke(Object listener);
    }

    /** Sent to each listener once an iteration of events finished, with the flags of those events. */
    public interface b {
        void b(Object listener, io.bidmachine.media3.common.m_2 flags);
    }
}
