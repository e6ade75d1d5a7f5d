// Stand-in for a renamed supplier type of an ad SDK (not rebuilt).
package supply;

public interface ValueSupplier {
    Object get();
}
