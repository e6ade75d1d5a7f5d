// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl.mediation.ads;

/**
 * Every method here has an empty body, and b.c returns null whatever its arguments, so calls
 * through this stub change nothing.
 */
public class MaxFullscreenAdImpl {
    public static void c(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl a0, String a1) {}
    public static void m(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl a0, String a1, String a2, android.app.Activity a3) {}
    public static void n(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl a0) {}
    public static void q(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl a0, com.applovin.impl.e3_2 a1) {}
    public static void s(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl a0, String a1) {}
    public static void u(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl a0, com.applovin.impl.e3_2 a1) {}
    public static class b {
        public static void a(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b a0, com.applovin.impl.e3_2 a1) {}
        public static Object c(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b a0, com.applovin.mediation.MaxAd a1) { return null; }
        public static void d(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b a0, com.applovin.impl.e3_2 a1, com.applovin.mediation.MaxAd a2) {}
    }
}
