// Stand-in for an ad SDK lazy log message (renamed, not rebuilt).
package messages;

public interface MessageSupplier {
    Object get();
}
