// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void k(com.applovin.impl.mediation.ads.MaxAdViewImpl a0) {}
    public static void l(com.applovin.impl.mediation.ads.MaxAdViewImpl a0, com.applovin.impl.mediation.ads.a_2.a_3 a1, com.applovin.impl.i a2) {}
    public static void n(com.applovin.impl.mediation.ads.MaxAdViewImpl a0) {}
}
