// Stand-in for a renamed supplier type of an ad SDK (not rebuilt).
package supplier;

public interface ValueSupplier {
    Object get();
}
