// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.monetization.ads.mediation.appopenad;

public class b {
    public static Object a(com.monetization.ads.mediation.appopenad.b a0, yads.ge3 a1) { return null; }
}
