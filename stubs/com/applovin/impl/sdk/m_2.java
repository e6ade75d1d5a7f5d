// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl.sdk;

public class m_2 {
    public static void c(com.applovin.impl.sdk.m_2 a0) {}
    public static Object d(com.applovin.impl.sdk.m_2 a0, com.applovin.sdk.AppLovinBidTokenCollectionListener a1) { return null; }
    public interface d {
        String a(android.content.ContentResolver a0, String a1);
    }
}
