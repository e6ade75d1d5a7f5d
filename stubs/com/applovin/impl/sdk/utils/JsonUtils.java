// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl.sdk.utils;

public class JsonUtils {
    public static org.json.JSONArray getJSONArray(org.json.JSONObject a0, String a1, Object a2) { return null; }
}
