// Stand-in for the bandwidth meter of a renamed player copy (ad SDK, not rebuilt): samples go to its listener.
package metering;

public class Meter {

    public void onSample(int count, long elapsedMs, Listener listener) {
        listener.onSample(count, elapsedMs);
    }

    public interface Listener {
        void onSample(int count, long elapsedMs);
    }
}
