// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class p8 {
    public static void d(android.webkit.WebView a0, String a1) {}
}
