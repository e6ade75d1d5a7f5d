// Stand-in for a renamed copy of the player listener set (ad SDK, not rebuilt): the event type.
package listeners;

public final class ListenerList {
    private ListenerList() {
    }

    public interface Event {
        void invoke(Object listener);
    }
}
