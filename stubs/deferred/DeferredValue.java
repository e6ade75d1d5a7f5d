// Stand-in for a renamed Firebase deferred-component type (not rebuilt): a source the deferred value is read from.
package deferred;

public final class DeferredValue {
    private DeferredValue() {
    }

    public interface Source {
    }
}
