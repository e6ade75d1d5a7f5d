// Stand-in for a renamed copy of an ad SDK's listener group (not rebuilt): the event each listener gets.
package listeners;

public final class ListenerGroup {
    private ListenerGroup() {
    }

    public interface Event {
        void invoke(Object listener);
    }
}
