/*
 * Works out the device's connection type as a label ("WIFI", "5G", "4G", "3G", "2G" or "NULL") and
 * keeps it in a cached field that callers read through getCachedNetworkType. The cache is refilled
 * from the system whenever it holds "NULL". registerNetworkCallback keeps the cache current: it
 * rewrites the value when the default network becomes available and sets it back to "NULL" when
 * the network is lost. Detection first checks for a connected Wi-Fi network and otherwise maps a
 * telephony or active-network subtype code to a generation.
 */
package com.norvomex.track.property;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

public class NetworkMonitor {
    private boolean needsLookup = true;
    /**
     * "NULL" is a sentinel string, not a null reference; getCachedNetworkType treats it as "not
     * known yet" and queries the system.
     */
    private String cachedNetworkType = "NULL";

    public NetworkMonitor() {
    }

    public static void setCachedNetworkType(NetworkMonitor monitor, String networkType) {
        monitor.cachedNetworkType = networkType;
    }

    public static void requestLookup(NetworkMonitor monitor) {
        monitor.needsLookup = true;
    }

    /**
     * Calls checkSelfPermission through reflection and compares the result with 0; if the lookup
     * or the call throws, the permission is treated as granted.
     */
    private boolean hasPermission(Context context, String str) {
        try {
            return ((Integer) ContextCompat.class.getMethod("checkSelfPermission", Context.class, String.class).invoke(null, context, str)).intValue() == 0;
        } catch (Exception unused) {
            return true;
        }
    }

    @SuppressLint({"MissingPermission"})
    private String getGenerationFromNetwork(Context context, TelephonyManager telephonyManager, ConnectivityManager connectivityManager) {
        int i = 0;
        try {
            if (telephonyManager != null) {
                // Below API 30, or without READ_PHONE_STATE, the older getNetworkType is read;
                // getDataNetworkType is used only on API 30+ with the permission held. Any
                // exception leaves the code at 0.
                if (Build.VERSION.SDK_INT < 30 || !hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                    i = telephonyManager.getNetworkType();
                } else {
                    i = telephonyManager.getDataNetworkType();
                }
            }
        } catch (Exception unused) {
        }
        // A code of 0 from telephony falls back to the active network's subtype.
        if (i == 0 && connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                i = activeNetworkInfo.getSubtype();
            }
        }
        // Codes not listed in any group, including 0, end up as "NULL".
        if (i == 20) {
            return "5G";
        }
        if (i == 13 || i == 18 || i == 19) {
            return "4G";
        }
        if (i == 10 || i == 15 || i == 9 || i == 17 || i == 3 || i == 5 || i == 6 || i == 8 || i == 14 || i == 12) {
            return "3G";
        }
        if (i == 1 || i == 2 || i == 4 || i == 7 || i == 11 || i == 16) {
            return "2G";
        }
        return "NULL";
    }

    public String currentNetworkType(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                // If the network of type 1 is connected or connecting, "WIFI" is returned before
                // any cellular generation is checked.
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(1);
                if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                    return "WIFI";
                }
            }
            return getGenerationFromNetwork(context, (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE), connectivityManager);
        } catch (Exception unused) {
            return "NULL";
        }
    }

    public String getCachedNetworkType(Context context) {
        if (this.needsLookup && "NULL".equals(this.cachedNetworkType)) {
            String currentNetworkType = currentNetworkType(context);
            this.cachedNetworkType = currentNetworkType;
            if (!"NULL".equals(currentNetworkType)) {
                this.needsLookup = true;
            }
        }
        // A blank cached value, such as one written through setCachedNetworkType, is reported as
        // "offline"; the "NULL" sentinel is returned as it is.
        return this.cachedNetworkType.trim().isEmpty() ? "offline" : this.cachedNetworkType;
    }

    public boolean isAirplaneModeOn(Context context) {
        // Reads the global airplane_mode_on setting, defaulting to 0 when absent; any nonzero
        // value means on.
        return Settings.Global.getInt(context.getContentResolver(), "airplane_mode_on", 0) != 0;
    }

    public void registerNetworkCallback(final Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                // Any exception during registration is swallowed; the cache is then filled only on
                // demand by getCachedNetworkType.
                connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        // This queries the system directly, so a change of default network
                        // replaces the cached value.
                        NetworkMonitor.this.cachedNetworkType = NetworkMonitor.this.currentNetworkType(context);
                        NetworkMonitor.this.needsLookup = true;
                        super.onAvailable(network);
                    }

                    @Override
                    public void onLost(Network network) {
                        // Resetting to "NULL" makes the next getCachedNetworkType call query the
                        // system again.
                        NetworkMonitor.this.cachedNetworkType = "NULL";
                        super.onLost(network);
                    }
                });
            }
        } catch (Exception unused) {
        }
    }
}
