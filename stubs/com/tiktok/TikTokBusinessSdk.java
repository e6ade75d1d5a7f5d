// Stand-in for TikTok's business SDK (analytics, not rebuilt): records the events and the user it
// is given, in memory, for the process.
package com.tiktok;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class TikTokBusinessSdk {
    /** The SDK's settings. */
    public static final class TTConfig {
        private final Context context;
        private String appId;
        private String ttAppId;
        private boolean debug;

        public TTConfig(Context context) {
            this.context = context;
        }

        public TTConfig setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTConfig setTTAppId(String ttAppId) {
            this.ttAppId = ttAppId;
            return this;
        }

        public TTConfig openDebugMode() {
            debug = true;
            return this;
        }
    }

    private static final List<String> EVENTS = new ArrayList<>();
    private static TTConfig config;
    private static String externalId;

    private TikTokBusinessSdk() {
    }

    public static synchronized void initializeSdk(TTConfig ttConfig) {
        if (ttConfig.appId == null || ttConfig.ttAppId == null) {
            throw new IllegalArgumentException("app id and TikTok app id are required");
        }
        config = ttConfig;
    }

    /** Events before init are dropped. */
    public static synchronized void trackEvent(String event, JSONObject properties) {
        if (config != null) {
            EVENTS.add(event + " " + (properties == null ? "{}" : properties.toString()));
        }
    }

    public static synchronized void identify(String id, String userName, String phone, String email) {
        externalId = id;
    }

    public static synchronized String getExternalId() {
        return externalId;
    }

    /** The events tracked so far, as "name {properties}". */
    public static synchronized List<String> getLoggedEvents() {
        return new ArrayList<>(EVENTS);
    }
}
