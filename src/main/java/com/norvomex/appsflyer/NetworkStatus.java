/*
 * Tracks device connectivity in static state, rating the default network as offline, unknown or
 * online from its capabilities. A generation counter goes up whenever the network or the probed
 * status changes. registerCallback probes once and then re-probes on each default-network
 * callback, calling the listener when the status leaves offline or becomes online.
 * markOnlineIfCurrent lets a caller raise the status to online, but only if nothing has changed
 * since it read the generation.
 */
package com.norvomex.appsflyer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

import core.AppContext;

import java.util.concurrent.atomic.AtomicReference;

public class NetworkStatus {

    public static final String STATUS_OFFLINE = "offline";
    public static final String STATUS_UNKNOWN = "unknown";
    public static final String STATUS_ONLINE = "online";

    public interface NetworkChangeListener {
        void onNetworkChanged();
    }

    /**
     * network and lastStatus are only touched under lock; currentStatus is volatile so readers
     * need no lock.
     */
    private static Network network;
    private static volatile String currentStatus = STATUS_UNKNOWN;
    /**
     * Last probed status; unlike currentStatus it is never raised by markOnlineIfCurrent.
     */
    private static String lastStatus = STATUS_UNKNOWN;

    private static volatile long generation;
    private static final Object lock = new Object();

    public static void refresh(
            ConnectivityManager connectivityManager,
            AtomicReference<String> reference,
            NetworkChangeListener listener
    ) {
        refreshAndNotify(connectivityManager, reference, listener);
    }

    /** 当前状态不是断网既算有网络 */
    public static boolean isNetworkAvailable() {
        // Unknown counts as available; only a probed offline returns false.
        return !STATUS_OFFLINE.equals(getStatus());
    }

    public static long getGeneration() {
        return generation;
    }

    public static String getStatus() {
        return currentStatus;
    }

    public static boolean isOnline() {
        return STATUS_ONLINE.equals(getStatus());
    }

    /**
     * 标记网络为在线。
     * <br/>需要符合以下两个条件：
     * <li>1. 网络代数没有变化</li>
     * <li>2. 当前没有断网</li>
     *
     * @param eventGeneration 网络代数，网络状态变化时会递增。
     */
    public static void markOnlineIfCurrent(long eventGeneration) {
        synchronized (lock) {
            // Example: a caller reads generation 5 and later calls this with 5; if the network
            // changed in the meantime the generation is 6 and nothing happens.
            if (eventGeneration == generation && !STATUS_OFFLINE.equals(lastStatus)) {
                currentStatus = STATUS_ONLINE;
            }
        }
    }

    private static void probeCurrentNetwork(ConnectivityManager connectivityManager) {
        // No active network means offline with no network recorded.
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            updateStatus(null, STATUS_OFFLINE);
            return;
        }

        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            updateStatus(activeNetwork, STATUS_OFFLINE);
            return;
        }

        // Validated means online; internet-capable but not validated stays unknown.
        if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            updateStatus(activeNetwork, STATUS_ONLINE);
        } else {
            updateStatus(activeNetwork, STATUS_UNKNOWN);
        }
    }

    private static void refreshAndNotify(
            ConnectivityManager connectivityManager,
            AtomicReference<String> reference,
            NetworkChangeListener listener
    ) {
        probeCurrentNetwork(connectivityManager);
        // The local copy shadows the field and may already be online if markOnlineIfCurrent ran.
        String currentStatus = getStatus();
        // The reference holds this registration's previous status; getAndSet swaps it atomically.
        String lastStatus = reference.getAndSet(currentStatus);
        boolean leftOffline = STATUS_OFFLINE.equals(lastStatus) && !STATUS_OFFLINE.equals(currentStatus);
        // Offline to unknown and unknown to online notify; online to unknown and anything to
        // offline do not.
        boolean becameOnline = !STATUS_ONLINE.equals(lastStatus) && STATUS_ONLINE.equals(currentStatus);
        if ((leftOffline || becameOnline) && listener != null) {
            listener.onNetworkChanged();
        }
    }

    public static void registerCallback(NetworkChangeListener listener) {
        Context context = AppContext.get().getApplicationContext();
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Without the service, no callback is registered and the listener is never called.
        if (connectivityManager == null) {
            updateStatus(null, STATUS_UNKNOWN);
            return;
        }
        probeCurrentNetwork(connectivityManager);

        // Seeded after the first probe, so the first callback compares against the real starting
        // status.
        AtomicReference<String> reference = new AtomicReference<>(NetworkStatus.getStatus());

        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onCapabilitiesChanged(
                    @NonNull Network network,
                    @NonNull NetworkCapabilities networkCapabilities
            ) {
                super.onCapabilitiesChanged(network, networkCapabilities);
                // Both callbacks re-probe the active network instead of using the network they
                // were given.
                NetworkStatus.refresh(connectivityManager, reference, listener);
            }

            @Override
            public void onLost(@NonNull Network network) {
                super.onLost(network);
                NetworkStatus.refresh(connectivityManager, reference, listener);
            }
        };

        connectivityManager.registerDefaultNetworkCallback(callback);
    }

    private static void updateStatus(Network newNetwork, String newStatus) {
        synchronized (lock) {
            // Only a change of network or probed status is applied, so re-probing the same state
            // neither bumps the generation nor overwrites an online mark.
            if ((network == null ? newNetwork != null : !network.equals(newNetwork))
                    || !newStatus.equals(lastStatus)) {
                network = newNetwork;
                lastStatus = newStatus;
                currentStatus = newStatus;
                generation++;
            }
        }
    }
}
