// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class g0 {
    public static void a(com.applovin.impl.g0 a0, java.util.List a1, com.applovin.impl.l2_2 a2, com.applovin.impl.t2_2 a3) {}
}
