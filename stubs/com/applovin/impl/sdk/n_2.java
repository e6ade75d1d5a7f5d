// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl.sdk;

public class n_2 {
    public static void b(com.applovin.impl.sdk.n_2 a0, com.applovin.impl.sdk.ad.b a1, android.content.Context a2) {}
}
