// Stand-in for the BidMachine SDK (ad network, not rebuilt): the mediation networks the SDK knows, by name.
package io.bidmachine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.bidmachine.protobuf.AdNetwork;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class NetworkRegistry {

    private static final Set<String> NETWORKS = Collections.newSetFromMap(new ConcurrentHashMap<>());

    private NetworkRegistry() {
    }

    /** Registers a network the init response names. */
    public static void registerInitNetwork(Context context, AdNetwork network) {
        if (!network.getName().isEmpty()) {
            NETWORKS.add(network.getName());
        }
    }

    /** Registers the SDK's own network. */
    public static void registerCoreNetworks() {
        NETWORKS.add("bidmachine");
    }

    public static Set<String> getRegisteredNetworks() {
        return Collections.unmodifiableSet(NETWORKS);
    }

    /** Tells the callback, on the main thread, once the registered networks are initialised. */
    public static void initializeNetworksAsync(Context context, NetworkRegistryCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> b(callback));
        }
    }

    public static void b(NetworkRegistryCallback callback) {
        callback.onNetworksInitialized();
    }

    /** Hears about network registration. */
    public interface c {
    }
}
