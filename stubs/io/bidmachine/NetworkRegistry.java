// Stand-in for the BidMachine SDK (ad network, not rebuilt): the mediation networks the SDK knows,
// each described by its bm_networks/<name>.json asset read through NetworkConfigLoader.
package io.bidmachine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.bidmachine.protobuf.AdNetwork;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class NetworkRegistry {

    private static final Map<String, NetworkInfo2> NETWORKS = new ConcurrentHashMap<>();

    private NetworkRegistry() {
    }

    /** Registers a network the init response names, if its asset describes it. */
    public static void registerInitNetwork(Context context, AdNetwork network) {
        NetworkInfo2 info = NetworkConfigLoader.loadNetworkInfo(context.getAssets(), network.getName() + ".json");
        if (info != null) {
            NETWORKS.put(info.name, info);
        }
    }

    /** Registers every network whose asset has been read. */
    public static void registerCoreNetworks() {
        NETWORKS.putAll(NetworkConfigLoader.cache);
    }

    public static Map<String, NetworkInfo2> getRegisteredNetworks() {
        return Collections.unmodifiableMap(NETWORKS);
    }

    /**
     * Reads every bm_networks asset off the main thread, registers what they describe, then tells
     * the callback on the main thread.
     */
    public static void initializeNetworksAsync(Context context, NetworkRegistryCallback callback) {
        Context appContext = context.getApplicationContext();
        new Thread(() -> {
            try {
                String[] files = appContext.getAssets().list("bm_networks");
                for (String file : files != null ? files : new String[0]) {
                    NetworkInfo2 info = NetworkConfigLoader.loadNetworkInfo(appContext.getAssets(), file);
                    if (info != null) {
                        NETWORKS.put(info.name, info);
                    }
                }
            } catch (Exception ignored) {
            }
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> b(callback));
            }
        }, "BidMachineNetworks").start();
    }

    public static void b(NetworkRegistryCallback callback) {
        callback.onNetworksInitialized();
    }

    /** Hears about network registration. */
    public interface c {
    }
}
