package com.norvomex.base.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.norvomex.track.property.NetworkMonitor;

/**
 * Device state sent with the config request: the network type and the notification opt-in.
 */
public final class NetworkUtils {
    private NetworkUtils() {}

    /** "WIFI", "5G" ... "2G", or "NULL" when offline or unknown. */
    public static String getNetworkType(Context context) {
        return context == null ? "NULL" : new NetworkMonitor().currentNetworkType(context);
    }

    /** 1 when the user allows the app's notifications, else 0. */
    public static int getOptStatus(Context context) {
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }
}
