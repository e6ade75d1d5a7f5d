// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class y1 {
    public static void b(com.applovin.impl.y1 a0, String a1) {}
    public static void d(com.applovin.impl.adview.g a0, Runnable a1) {}
    public static void h(com.applovin.impl.y1 a0) {}
    public static void j(com.applovin.impl.adview.g a0, Runnable a1) {}
    public static void l(com.applovin.impl.y1 a0) {}
    public static void n(com.applovin.impl.y1 a0, String a1) {}
}
