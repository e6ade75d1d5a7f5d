// Stand-in for the AppMetrica SDK (analytics, not rebuilt): an obfuscated callback interface the glue implements.
package io.appmetrica.analytics.impl;

import org.json.JSONObject;

public interface Qo {
    JSONObject a(JSONObject first, JSONObject second);
}
