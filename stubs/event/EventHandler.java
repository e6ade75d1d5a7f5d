// Stand-in for an obfuscated player listener-set event type (renamed, not rebuilt): sent to one listener.
package event;

public interface EventHandler {
    void invoke(Object listener);
}
