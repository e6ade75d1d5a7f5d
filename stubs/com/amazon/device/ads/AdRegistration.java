// Stand-in for the Amazon APS/DTB SDK (ad network, not rebuilt): obfuscated internals, only the members callers use;
// registration keeps the app key and the settings it is given.
package com.amazon.device.ads;

import android.content.Context;

public class AdRegistration {
    private static AdRegistration instance;
    private static DTBAdNetworkInfo networkInfo;
    private static boolean logging;
    private static boolean testing;
    private final String appKey;

    private AdRegistration(String appKey) {
        this.appKey = appKey;
    }

    public static java.util.List getApsExternalUserIdList() { return new java.util.ArrayList<>(); }

    public static synchronized AdRegistration getInstance(String appKey, Context context) {
        if (instance == null || !instance.appKey.equals(appKey)) {
            instance = new AdRegistration(appKey);
        }
        return instance;
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    public static void setAdNetworkInfo(DTBAdNetworkInfo info) {
        networkInfo = info;
    }

    public static void enableLogging(boolean enabled) {
        logging = enabled;
    }

    public static void enableTesting(boolean enabled) {
        testing = enabled;
    }
}
