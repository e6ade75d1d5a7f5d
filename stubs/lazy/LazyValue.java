// Stand-in for a renamed supplier type of an ad SDK (not rebuilt): a value computed when asked.
package lazy;

public interface LazyValue {
    Object get();
}
