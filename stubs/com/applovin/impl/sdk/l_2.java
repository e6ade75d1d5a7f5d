// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl.sdk;

public class l_2 {
    public static void a(com.applovin.impl.sdk.l_2 a0, com.applovin.sdk.AppLovinSdk.SdkInitializationListener a1) {}
    public static void b(com.applovin.impl.sdk.l_2 a0, com.applovin.sdk.AppLovinSdk.SdkInitializationListener a1) {}
    public static void j(com.applovin.impl.sdk.l_2 a0) {}
    public static void k(com.applovin.impl.sdk.l_2 a0) {}
    public static void l(com.applovin.impl.sdk.l_2 a0) {}
    public static void n(com.applovin.impl.sdk.l_2 a0, com.applovin.sdk.AppLovinSdkInitializationConfiguration a1) {}
}
