// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class i6_2 {
    public static void p(com.applovin.impl.i6_2 a0) {}
}
