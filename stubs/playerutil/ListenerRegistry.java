// Stand-in for a renamed copy of the player listener set (ad SDK, not rebuilt): its event types.
package playerutil;

public final class ListenerRegistry {
    private ListenerRegistry() {
    }

    public interface Event {
        void invoke(Object listener);
    }

    public interface IterationCallback {
        void onIterationFinished(Object listener, EventFlags flags);
    }
}
