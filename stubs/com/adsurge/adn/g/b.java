// Stand-in for the AdSurge SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.adsurge.adn.g;

public class b {
    public void b() {}
    public void c() {}
}
