// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class g1_2 {
    public static void a(com.applovin.impl.g1_2 a0, java.util.List a1, Object a2) {}
    public static Object b(com.applovin.impl.g1_2 a0, com.applovin.impl.h1 a1, Object a2) { return null; }
    public static void c(com.applovin.impl.g1_2 a0, com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl a1, android.app.Activity a2, android.net.Uri a3) {}
}
