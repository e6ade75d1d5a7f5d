// Stand-in for the media3 (ExoPlayer) copy shaded into an ad SDK (renamed internals, not rebuilt): the analytics listener, its event time and event set.
package ce;

public interface b {

    /** A media load finished (event time, load data). */
    default void o(a_2 eventTime, me.t mediaLoadData) {
    }

    /** Events of one iteration, for the player. */
    default void n(Object player, b_2 events) {
    }

    /** When and where an event happened. */
    class a_2 {
        public final long a;

        public a_2() {
            this(android.os.SystemClock.elapsedRealtime());
        }

        public a_2(long realtimeMs) {
            this.a = realtimeMs;
        }
    }

    /** The flags of one iteration with the event times by event. */
    final class b_2 {
        public final io.bidmachine.media3.common.m_2 a;
        public final android.util.SparseArray<a_2> b;

        public b_2(io.bidmachine.media3.common.m_2 flags, android.util.SparseArray<a_2> eventTimes) {
            this.a = flags;
            this.b = eventTimes;
        }
    }
}
