// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl.privacy.cmp;

public class a_2 {
    public static void a(com.applovin.impl.privacy.cmp.a_2 a0, com.applovin.impl.privacy.cmp.a_2.a_3 a1, Object a2) {}
    public static void d(com.applovin.impl.privacy.cmp.a_2 a0, com.applovin.impl.privacy.cmp.a_2.a_3 a1, Object a2) {}
    public static void f(com.applovin.impl.m0 a0, com.applovin.impl.privacy.cmp.a_2.a_3 a1, com.applovin.impl.privacy.cmp.a_2 a2, Object a3) {}
    public static void h(com.applovin.impl.privacy.cmp.a_2 a0, com.applovin.impl.privacy.cmp.a_2.a_3 a1, Object a2) {}
    public static class a_3 {
    }
}
