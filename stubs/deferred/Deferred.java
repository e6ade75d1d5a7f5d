// Stand-in for a renamed Firebase deferred-component type (not rebuilt): the handler told when the
// component's provider is available.
package deferred;

public interface Deferred {
    interface Handler {
        void handle(Provider provider);
    }
}
