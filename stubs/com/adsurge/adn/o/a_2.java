// Stand-in for the AdSurge SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.adsurge.adn.o;

public class a_2 {
    public void d() {}
    public void e() {}
}
