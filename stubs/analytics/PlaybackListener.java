// Stand-in for a renamed copy of the player analytics listener (ad SDK, not rebuilt) and its event context.
package analytics;

public interface PlaybackListener {

    /** When and where an event happened. */
    final class EventContext {
        public final long realtimeMs;

        public EventContext(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
