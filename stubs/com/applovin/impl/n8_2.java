// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class n8_2 {
    public static void c(com.applovin.impl.n8_2 a0) {}
    public static void e(com.applovin.impl.n8_2 a0, String a1) {}
    public static void f(com.applovin.impl.n8_2 a0, android.webkit.WebView a1) {}
}
