// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class e6_2 {
    public static void e(com.applovin.impl.e6_2 a0, boolean a1, com.applovin.impl.r2_2 a2, Exception a3) {}
}
