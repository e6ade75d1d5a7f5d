// Stand-in for Firebase Analytics (not served): records the events, user properties and consent it
// is given, in memory, for the process.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    public enum ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

    public enum ConsentStatus { GRANTED, DENIED }

    /** One logged event. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    /** The measurement switch. */
    public static final class Measurement {
        private volatile boolean enabled = true;

        /** setMeasurementEnabled */
        public void zza(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }

    private static FirebaseAnalytics instance;

    public final Measurement a = new Measurement();
    private final List<Event> events = new ArrayList<>();
    private final Map<String, String> userProperties = new HashMap<>();
    private final Map<ConsentType, ConsentStatus> consent = new EnumMap<>(ConsentType.class);
    private String userId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setConsent(Map<ConsentType, ConsentStatus> consentSettings) {
        synchronized (this) {
            consent.putAll(consentSettings);
        }
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        a.zza(enabled);
    }

    /** Dropped while collection is off, as the real SDK drops them. */
    public void logEvent(String name, Bundle params) {
        if (!a.isEnabled()) {
            return;
        }
        synchronized (this) {
            events.add(new Event(name, params == null ? new Bundle() : new Bundle(params)));
        }
    }

    public synchronized void setUserProperty(String name, String value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    public synchronized List<Event> getLoggedEvents() {
        return new ArrayList<>(events);
    }

    public synchronized Map<String, String> getUserProperties() {
        return new HashMap<>(userProperties);
    }

    public synchronized Map<ConsentType, ConsentStatus> getConsent() {
        return new EnumMap<>(consent);
    }

    public synchronized String getUserId() {
        return userId;
    }
}
