// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl.sdk.nativeAd;

public class b {
    public static void e(com.applovin.impl.sdk.nativeAd.b a0, com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl a1) {}
}
