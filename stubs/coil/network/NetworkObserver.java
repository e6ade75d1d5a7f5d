// Stand-in for Coil's network observer interface (image loader; its observer type is not public API).
package coil.network;

public interface NetworkObserver {
    boolean isOnline();

    void shutdown();
}
