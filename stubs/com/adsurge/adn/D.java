// Stand-in for the AdSurge SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.adsurge.adn;

public class D {
    public static class b {
        public void a(com.adsurge.adn.ads.AdSurgeAdError a0) {}
    }
}
