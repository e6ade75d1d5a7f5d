// Stand-in for the AdSurge SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.adsurge.adn.m;

public class d {
    public static void a(com.adsurge.adn.m.d a0) {}
}
