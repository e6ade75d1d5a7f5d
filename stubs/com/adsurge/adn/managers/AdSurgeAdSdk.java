// Stand-in for the AdSurge SDK (ad network, not rebuilt): the revenue upload goes to the log.
package com.adsurge.adn.managers;

import android.util.Log;

import java.util.Map;

public class AdSurgeAdSdk {
    private static final AdSurgeAdSdk INSTANCE = new AdSurgeAdSdk();

    public static AdSurgeAdSdk getInstance() {
        return INSTANCE;
    }

    public void uploadInformation(Map<String, Object> information) {
        Log.d("AdSurgeAdSdk", "upload " + information);
    }

    public void a() {
    }
}
