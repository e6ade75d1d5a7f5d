// Stand-in for an ad SDK event hub (renamed, not rebuilt): its listener type.
package events;

public final class EventHub {
    private EventHub() {
    }

    public interface Listener {
        void onEvent(Event event);
    }
}
