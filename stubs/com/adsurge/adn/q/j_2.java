// Stand-in for the AdSurge SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.adsurge.adn.q;

public class j_2 {
    public Object d() { return null; }
}
