// Stand-in for the InMobi SDK (ad network, not rebuilt): TimeoutConfigurations, obfuscated members
// the project's glue calls; they do nothing, and those with a result give null.
package com.inmobi.unification.sdk.model.initialization;

import org.json.JSONObject;

public class TimeoutConfigurations {
    public static Object fromJson(JSONObject jSONObject) {
        return null;
    }
}
