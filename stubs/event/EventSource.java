// Stand-in for an obfuscated ad SDK event source (renamed, not rebuilt): the listener type the glue implements.
package event;

public final class EventSource {
    private EventSource() {
    }

    public interface Listener {
    }
}
