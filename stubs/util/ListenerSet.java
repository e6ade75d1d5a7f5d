// Stand-in for a renamed copy of the player's listener set (ad SDK's player, not rebuilt): the event type.
package util;

public final class ListenerSet {
    private ListenerSet() {
    }

    public interface Event {
        void invoke(Object listener);
    }
}
