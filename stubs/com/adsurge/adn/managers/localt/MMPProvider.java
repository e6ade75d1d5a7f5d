// Stand-in for the AdSurge SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.adsurge.adn.managers.localt;

public class MMPProvider {
    public void b(int a0, com.adsurge.adn.managers.localt.MMPProvider.Callback a1) {}
    public interface Callback {
    }
}
