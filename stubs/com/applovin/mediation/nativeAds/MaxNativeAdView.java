// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
    public static Object b(com.applovin.mediation.nativeAds.MaxNativeAd a0, Object a1) { return null; }
}
