// Stand-in for a renamed consumer type of a player copy (ad SDK, not rebuilt).
package consumers;

public interface ValueConsumer {
    void accept(Object value);
}
