// Stand-in for Facebook SDK internals (not rebuilt): FetchedAppSettings, renamed l_2.
package com.facebook.internal;

import org.json.JSONArray;
import org.json.JSONObject;

public final class l_2 {
    /** automatic logging */
    public boolean g;
    public JSONObject n = new JSONObject();
    public JSONArray o = new JSONArray();
}
