// Stand-in for a renamed copy of the player listener set (ad SDK, not rebuilt): its event type.
package events;

public final class AdSession2 {
    private AdSession2() {
    }

    public interface Event {
        void invoke(Object listener);
    }
}
