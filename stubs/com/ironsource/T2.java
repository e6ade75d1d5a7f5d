// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

import org.json.JSONObject;

public class T2 {
    public static Object b(JSONObject json) {
        return null;
    }
}
