// Stand-in for the AdSurge SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.adsurge.adn;

public class B {
    public static class d {
        public void a(String a0) {}
    }
}
