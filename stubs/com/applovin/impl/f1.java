// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class f1 {
    public static void d(com.applovin.impl.f1 a0) {}
    public static void e(com.applovin.impl.f1 a0) {}
}
