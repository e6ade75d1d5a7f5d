// Stand-in for the AdSurge SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.adsurge.adn.q;

public class d {
    public static void w(com.adsurge.adn.q.d a0) {}
}
