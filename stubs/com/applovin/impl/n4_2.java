// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class n4_2 {
    public static void l(com.applovin.impl.n4_2 a0) {}
    public static void n(com.applovin.impl.n4_2 a0) {}
    public static void p(com.applovin.impl.n4_2 a0) {}
    public static void t(com.applovin.impl.n4_2 a0) {}
}
