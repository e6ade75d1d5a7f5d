/*
 * Turns connectivity-change broadcasts into one argument-free call on the listener given at
 * construction, which must then query the network state itself.
 */
package com.norvomex.track.property;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

/**
 * Connectivity broadcasts handed on to one listener.
 */
public class NetworkStatusReceiver extends BroadcastReceiver {
    public interface Listener {
        void onChanged();
    }

    private final Listener listener;

    public NetworkStatusReceiver(Listener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent, any other action or a null listener is ignored.
        if (intent != null && ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && listener != null) {
            listener.onChanged();
        }
    }
}
