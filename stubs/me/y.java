// Stand-in for the media3 (ExoPlayer) copy shaded into an ad SDK (renamed internals, not rebuilt): the media source event listener.
package me;

public interface y {

    /** A load completed. */
    void h(int windowIndex, Object mediaPeriodId, q_2 loadEventInfo, t mediaLoadData);

    /** The window index and period a dispatcher reports for. */
    final class a_2 {
        public final int a;
        public final Object b;

        public a_2(int windowIndex, Object mediaPeriodId) {
            this.a = windowIndex;
            this.b = mediaPeriodId;
        }
    }
}
