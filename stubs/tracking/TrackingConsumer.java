// Stand-in for an ad SDK tracking component (renamed, not rebuilt): receives tracked events.
package tracking;

public interface TrackingConsumer {
    void consume(String event);
}
