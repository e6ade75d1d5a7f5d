// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class g2_2 {
    public static Object a(com.applovin.impl.g2_2 a0, String a1, com.applovin.impl.f2_2 a2, org.json.JSONObject a3) { return null; }
}
