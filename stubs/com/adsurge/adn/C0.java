// Stand-in for the AdSurge SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.adsurge.adn;

public class C0 {
    public static class e {
        public void f() {}
    }
}
