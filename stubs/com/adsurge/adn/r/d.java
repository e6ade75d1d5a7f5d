// Stand-in for the AdSurge SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.adsurge.adn.r;

public class d {
    public static void a(com.adsurge.adn.r.d a0, com.adsurge.adn.ads.AdSurgeAd a1) {}
    public static void b(com.adsurge.adn.r.d a0, com.adsurge.adn.ads.AdSurgeAd a1) {}
    public static void c(com.adsurge.adn.r.d a0, com.adsurge.adn.ads.AdSurgeAdError a1) {}
    public static void e(com.adsurge.adn.r.d a0, com.adsurge.adn.ads.AdSurgeAd a1, com.adsurge.adn.ads.AdSurgeAdError a2) {}
    public static void f(com.adsurge.adn.r.d a0, com.adsurge.adn.ads.AdSurgeAd a1) {}
    public static void g(com.adsurge.adn.r.d a0, com.adsurge.adn.ads.AdSurgeAd a1) {}
}
