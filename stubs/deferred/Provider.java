// Stand-in for a renamed Firebase component provider (not rebuilt): supplies the component.
package deferred;

public interface Provider {
    Object get();
}
