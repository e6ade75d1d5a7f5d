// Stand-in for the AdSurge SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.adsurge.adn;

public class P {
    public static class h_2 {
        public void b() {}
    }
}
