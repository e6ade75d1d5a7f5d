// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class c2_2 {
    public static void F(com.applovin.impl.c2_2 a0) {}
    public static void H(com.applovin.impl.c2_2 a0) {}
    public static void I(com.applovin.impl.c2_2 a0) {}
}
