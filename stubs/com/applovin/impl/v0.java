// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class v0 {
    public static void a(com.applovin.impl.v0 a0, com.applovin.impl.v0.b a1) {}
    public static void c(com.applovin.impl.v0 a0, android.app.Activity a1) {}
    public static class b {
    }
    public interface c {
        void a(com.applovin.impl.v0.b a0);
    }
}
