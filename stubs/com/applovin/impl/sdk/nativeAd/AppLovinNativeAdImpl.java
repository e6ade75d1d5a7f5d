// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl.sdk.nativeAd;

/**
 * Each Object method returns null and t does nothing, whatever the arguments, so callers get no
 * values from this stub.
 */
public class AppLovinNativeAdImpl {
    public static Object p(com.applovin.impl.j5_2 a0) { return null; }
    public static Object s(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl a0, com.applovin.impl.j5_2 a1) { return null; }
    public static void t(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl a0) {}
    public static Object u(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl a0, com.applovin.impl.j5_2 a1) { return null; }
    public static Object v(Object a0, com.applovin.impl.j5_2 a1) { return null; }
    public static Object w(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl a0, com.applovin.impl.j5_2 a1) { return null; }
    public static Object x(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl a0, com.applovin.impl.j5_2 a1) { return null; }
    public static Object y(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl a0, com.applovin.impl.j5_2 a1) { return null; }
    public static Object z(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl a0, org.json.JSONArray a1) { return null; }
}
