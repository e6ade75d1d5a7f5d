// Stand-in for the AppMetrica SDK (analytics, not rebuilt): an obfuscated internal the glue calls.
package io.appmetrica.analytics.impl;

import org.json.JSONObject;

public class Oo {
    public static JSONObject a(JSONObject first, JSONObject second) {
        return first;
    }
}
