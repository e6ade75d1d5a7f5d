/*
 * Reacts to a network-status notification in three steps. It reads the monitor's network type,
 * which queries the system if the cache holds "NULL", writes that value back into the cache, and
 * then marks the monitor for another lookup.
 */
package com.norvomex.track.property;

import android.content.Context;

class NetworkChangeListener implements NetworkStatusReceiver.Listener {
    final NetworkMonitor monitor;
    final Context context;

    public NetworkChangeListener(NetworkMonitor monitor, Context context) {
        this.monitor = monitor;
        this.context = context;
    }

    @Override
    public void onChanged() {
        String cachedNetworkType = monitor.getCachedNetworkType(context);
        NetworkMonitor.setCachedNetworkType(monitor, cachedNetworkType);
        NetworkMonitor.requestLookup(monitor);
    }

}
