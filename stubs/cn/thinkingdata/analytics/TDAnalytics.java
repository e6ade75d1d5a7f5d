// Stand-in for the ThinkingData analytics SDK (not served): records the events and user
// properties it is given, in memory, for the process.
package cn.thinkingdata.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public final class TDAnalytics {
    private static final List<String> EVENTS = new ArrayList<>();
    private static final JSONObject USER_PROPERTIES = new JSONObject();
    private static String appId;
    private static String serverUrl;
    private static String distinctId;

    private TDAnalytics() {
    }

    public static synchronized void init(Context context, String id, String url) {
        appId = id;
        serverUrl = url;
        if (distinctId == null) {
            distinctId = UUID.randomUUID().toString();
        }
    }

    public static void enableLog(boolean enable) {
    }

    /** Events before init are dropped, as the real SDK drops them. */
    public static synchronized void track(String eventName, JSONObject properties) {
        if (appId != null) {
            EVENTS.add(eventName + " " + (properties == null ? "{}" : properties.toString()));
        }
    }

    public static synchronized void userSet(JSONObject properties) {
        for (java.util.Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                USER_PROPERTIES.put(key, properties.get(key));
            } catch (Exception ignore) {
            }
        }
    }

    public static synchronized String getDistinctId() {
        return distinctId;
    }

    /** The events tracked so far, as "name {properties}". */
    public static synchronized List<String> getLoggedEvents() {
        return new ArrayList<>(EVENTS);
    }

    public static synchronized JSONObject getUserProperties() {
        try {
            return new JSONObject(USER_PROPERTIES.toString());
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
