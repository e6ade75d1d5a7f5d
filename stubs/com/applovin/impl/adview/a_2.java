// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl.adview;

public class a_2 {
    public static void a(com.applovin.impl.adview.a_2 a0, android.view.MotionEvent a1) {}
    public static void d(android.webkit.WebView a0) {}
    public static void k(com.applovin.impl.adview.a_2 a0) {}
    public static void m(com.applovin.impl.adview.a_2 a0) {}
    public static void o(com.applovin.impl.adview.a_2 a0, com.applovin.sdk.AppLovinAd a1) {}
    public static Object q(com.applovin.impl.adview.a_2 a0, int a1) { return null; }
    public static void s(com.applovin.impl.adview.a_2 a0, android.webkit.WebView a1) {}
    public static void t(com.applovin.impl.adview.a_2 a0) {}
}
