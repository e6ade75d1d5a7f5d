// Stand-in for the AdSurge SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.adsurge.adn;

public class H0 {
    public static class k_2 {
    }
    public static class r_2 {
        public static void a(com.adsurge.adn.H0.k_2 a0, String a1) {}
        public static void b(com.adsurge.adn.H0.k_2 a0, String a1) {}
        public void c(com.adsurge.adn.H0.k_2 a0) {}
    }
}
