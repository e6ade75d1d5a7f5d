// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class i1 {
    public static void c(android.content.Context a0) {}
}
