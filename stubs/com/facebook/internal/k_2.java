// Stand-in for Facebook SDK internals (not rebuilt): FetchedAppGateKeepersManager's lookup,
// renamed k_2: a gatekeeper's value, or the default.
package com.facebook.internal;

public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }

    /** getGateKeeperForKey */
    public static boolean b(String name, String applicationId, boolean defaultValue) {
        org.json.JSONObject gates = FetchedAppGateKeepersManager.a();
        return gates.optBoolean(name, defaultValue);
    }
}
