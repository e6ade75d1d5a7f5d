// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl.sdk;

public class b {
    public static void a(com.applovin.impl.sdk.b a0) {}
}
