// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class r5_2 {
    public static Object e(com.applovin.impl.r5_2 a0, com.applovin.impl.f5_2 a1, com.applovin.impl.e5_2.a_2 a2) { return null; }
}
