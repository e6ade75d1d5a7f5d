// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class h6_2 {
    public static void e(com.applovin.impl.h6_2 a0, com.applovin.impl.mediation.MaxErrorImpl a1) {}
}
