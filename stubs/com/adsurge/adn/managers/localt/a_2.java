// Stand-in for the AdSurge SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.adsurge.adn.managers.localt;

public class a_2 {
    public void c(java.util.List a0) {}
}
