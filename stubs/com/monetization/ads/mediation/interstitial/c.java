// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.monetization.ads.mediation.interstitial;

public class c {
    public static Object a(yads.g62 a0, com.monetization.ads.mediation.interstitial.c a1, yads.ge3 a2) { return null; }
}
