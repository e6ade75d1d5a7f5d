// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; b = the analytics listener (callbacks default to nothing): a_2 = when an
// event happened, b_2 = the events of one iteration.
package p3;

import android.util.SparseArray;

import c5.k_2;

public interface b {
    final class a_2 {
        public final long a;

        public a_2(long realtimeMs) {
            a = realtimeMs;
        }
    }

    final class b_2 {
        public final k_2 a;
        public final SparseArray<a_2> b;

        public b_2(k_2 flags, SparseArray<a_2> eventTimes) {
            a = flags;
            b = eventTimes;
        }
    }

    /** All events of one iteration (player, events). */
    default void d(Object player, b_2 events) {}

    /** Decoder counters of a disabled renderer. */
    default void a(Object counters) {}

    default void onVideoSizeChanged(Object videoSize) {}

    default void onPlayerError(Object error) {}
}
