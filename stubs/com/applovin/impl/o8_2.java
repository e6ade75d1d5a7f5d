// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class o8_2 {
    public static void e(com.applovin.impl.sdk.l_2 a0) {}
}
