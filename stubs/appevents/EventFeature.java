// Stand-in for a renamed Facebook SDK app-events feature (not rebuilt): started once when enabled.
package appevents;

public final class EventFeature {
    public static final EventFeature instance = new EventFeature();
    public static boolean enabled;
    public boolean started;

    public void start() {
        started = true;
    }
}
