// Stand-in for the AdSurge SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.adsurge.adn.managers.localt;

public class MMPIdFetcher {
    public static Object a(com.adsurge.adn.managers.localt.MMPProvider a0, java.util.ArrayList a1, java.util.concurrent.atomic.AtomicInteger a2, com.adsurge.adn.managers.localt.MMPIdFetcher.AllDoneCallback a3) { return null; }
    public interface AllDoneCallback {
        void onAllDone(java.util.List a0);
    }
}
