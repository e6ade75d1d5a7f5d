// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class h4_2 {
    public static void a(com.applovin.impl.h4_2 a0, android.view.View a1, java.util.List a2) {}
    public static Object d(com.applovin.impl.h4_2 a0, String a1, Runnable a2) { return null; }
    public static void e(com.applovin.impl.h4_2 a0, String a1) {}
    public static void g(com.applovin.impl.h4_2 a0) {}
}
