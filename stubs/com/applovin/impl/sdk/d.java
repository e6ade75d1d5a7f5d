// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl.sdk;

public class d {
    public static void a(com.applovin.impl.sdk.d a0, com.applovin.impl.sdk.ad.b a1, com.applovin.impl.sdk.d.b a2) {}
    public static Object b(com.applovin.impl.sdk.d a0, java.io.File a1, com.applovin.impl.sdk.d.c a2, com.applovin.impl.sdk.d.a_2 a3) { return null; }
    public static class a_2 {
    }
    public interface b {
        void a(com.applovin.impl.sdk.d.a_2 a0);
    }
    public static class c {
    }
}
