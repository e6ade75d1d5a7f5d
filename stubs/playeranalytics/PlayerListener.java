// Stand-in for a renamed copy of the player analytics listener (ad SDK, not rebuilt) and its event context.
package playeranalytics;

public interface PlayerListener {

    /** When and where an event happened. */
    final class EventContext {
        public final long realtimeMs;

        public EventContext(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
