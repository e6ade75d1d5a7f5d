// Stand-in for the InMobi SDK (ad network, not rebuilt): Ej, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

import org.json.JSONObject;

public class Ej {
    public static Object a(Ej target, boolean flag) {
        return null;
    }

    public static Object a(JSONObject jSONObject) {
        return null;
    }

    public static Object c(Mj mj) {
        return null;
    }

    public static void d(Ej target, String text) {
    }

    public static Object m(String text) {
        return null;
    }
}
