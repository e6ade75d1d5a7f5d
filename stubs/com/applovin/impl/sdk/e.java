// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl.sdk;

public class e {
    public static void b(com.applovin.impl.sdk.e a0) {}
    public static void c(com.applovin.impl.sdk.e a0) {}
    public static void d(com.applovin.impl.sdk.e a0, com.applovin.impl.sdk.d.a_2 a1) {}
}
