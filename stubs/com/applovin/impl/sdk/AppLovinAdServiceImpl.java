// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
    public static void b(com.applovin.impl.sdk.AppLovinAdServiceImpl a0, com.applovin.impl.sdk.AppLovinError a1, com.applovin.sdk.AppLovinAdLoadListener a2) {}
    public static void f(com.applovin.impl.sdk.AppLovinAdServiceImpl a0, com.applovin.sdk.AppLovinAd a1, com.applovin.sdk.AppLovinAdLoadListener a2) {}
}
