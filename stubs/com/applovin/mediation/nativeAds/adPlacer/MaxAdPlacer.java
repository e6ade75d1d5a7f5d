// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static Object b(com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer a0, int a1, java.util.Collection a2) { return null; }
    public static void c(com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer a0) {}
}
