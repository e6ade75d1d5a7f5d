// Stand-in for the AdSurge SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.adsurge.adn.g;

public class a_2 {
    public void a(com.adsurge.adn.ads.AdSurgeAd a0) {}
    public void a(com.adsurge.adn.ads.AdSurgeAdError a0) {}
    public void b(com.adsurge.adn.ads.AdSurgeAd a0) {}
    public void c(com.adsurge.adn.ads.AdSurgeAd a0) {}
    public void d(com.adsurge.adn.ads.AdSurgeAd a0) {}
}
