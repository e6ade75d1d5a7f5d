// Stand-in for the AdSurge SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.adsurge.adn;

public class G0 {
    public static class d {
        public static void b(android.content.Context a0) {}
    }
}
