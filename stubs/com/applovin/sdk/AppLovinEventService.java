// Stand-in for the AppLovin SDK (ad network, not rebuilt): event tracking, logged and kept in memory.
package com.applovin.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppLovinEventService {
    private final List<String> trackedEvents = new ArrayList<>();

    public void trackEvent(String eventName) {
        trackEvent(eventName, null);
    }

    public synchronized void trackEvent(String eventName, Map<String, ?> parameters) {
        Log.d("AppLovinEventService", eventName + " " + parameters);
        trackedEvents.add(eventName + " " + (parameters == null ? "{}" : parameters));
    }

    /** The events tracked so far, as "name {parameters}". */
    public synchronized List<String> getTrackedEvents() {
        return new ArrayList<>(trackedEvents);
    }
}
