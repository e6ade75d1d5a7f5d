// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class p2_2 {
    public static void b(com.applovin.impl.p2_2 a0, com.applovin.sdk.AppLovinAd a1) {}
    public static void e(com.applovin.impl.p2_2 a0, com.applovin.impl.sdk.ad.b a1) {}
    public static void f(com.applovin.impl.p2_2 a0, android.content.Context a1) {}
}
