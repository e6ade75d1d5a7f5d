// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class n5_2 {
    public static void e(com.applovin.impl.n5_2 a0, com.applovin.sdk.AppLovinAdLoadListener a1) {}
}
