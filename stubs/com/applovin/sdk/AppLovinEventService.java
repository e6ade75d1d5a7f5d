// Stand-in for the AppLovin SDK (ad network, not rebuilt): event tracking, logged.
package com.applovin.sdk;

import android.util.Log;

import java.util.Map;

public class AppLovinEventService {
    public void trackEvent(String eventName) {
        Log.d("AppLovinEventService", eventName);
    }

    public void trackEvent(String eventName, Map<String, ?> parameters) {
        Log.d("AppLovinEventService", eventName + " " + parameters);
    }
}
