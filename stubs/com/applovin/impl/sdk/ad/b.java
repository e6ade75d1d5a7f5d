// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl.sdk.ad;

/**
 * Every method ignores its arguments and returns null in this stub.
 */
public class b {
    public static Object C(com.applovin.impl.sdk.ad.b a0, com.applovin.impl.j5_2 a1) { return null; }
    public static Object F(com.applovin.impl.sdk.ad.b a0, com.applovin.impl.j5_2 a1) { return null; }
    public static Object p(com.applovin.impl.j5_2 a0) { return null; }
    public static Object r(Object a0, com.applovin.impl.j5_2 a1) { return null; }
    public static Object s(com.applovin.impl.sdk.ad.b a0, android.view.MotionEvent a1, com.applovin.impl.j5_2 a2) { return null; }
    public static Object v(com.applovin.impl.sdk.ad.b a0, com.applovin.impl.j5_2 a1) { return null; }
    public static Object x(com.applovin.impl.sdk.ad.b a0, com.applovin.impl.j5_2 a1) { return null; }
    public static Object z(com.applovin.impl.sdk.ad.b a0, org.json.JSONArray a1) { return null; }
}
