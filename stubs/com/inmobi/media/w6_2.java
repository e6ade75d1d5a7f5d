// Stand-in for the InMobi SDK (ad network, not rebuilt): w6_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.inmobi.media;

import org.json.JSONObject;

public class w6_2 {
    public static Object a(w6_2 target) {
        return null;
    }

    public static Object a(w6_2 target, JSONObject jSONObject) {
        return null;
    }
}
