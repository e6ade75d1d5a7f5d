// Stand-in for a renamed copy of the player's analytics listener (ad SDK's player, not rebuilt) and its event time.
package mediaanalytics;

public interface AnalyticsListener {

    /** When an event happened (elapsed realtime in ms). */
    final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
