// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class j0 {
    public static void l(com.applovin.impl.j0 a0) {}
    public static void m(com.applovin.impl.j0 a0) {}
}
