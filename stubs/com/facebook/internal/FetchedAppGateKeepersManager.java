// Stand-in for Facebook SDK internals (not rebuilt): the app's gatekeepers, kept as they were last
// stored (no server here).
package com.facebook.internal;

import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FetchedAppGateKeepersManager {
    /** a load is running */
    public static final AtomicBoolean b = new AtomicBoolean(false);
    /** when the gatekeepers were last stored */
    public static Long e;
    private static JSONObject gates = new JSONObject();

    private FetchedAppGateKeepersManager() {
    }

    /** the gatekeepers fetched (none: no server) */
    public static synchronized JSONObject a() {
        return new JSONObject();
    }

    /** parseAndStore */
    public static synchronized JSONObject d(String applicationId, JSONObject settings) {
        gates = settings;
        return gates;
    }

    /** pollCallbacks */
    public static void e() {
    }
}
