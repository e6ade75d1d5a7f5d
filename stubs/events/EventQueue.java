// Stand-in for a renamed copy of the player's listener queue (ad SDK's player, not rebuilt): its event type.
package events;

public final class EventQueue {
    private EventQueue() {
    }

    public interface Event {
        void invoke(Object listener);
    }
}
