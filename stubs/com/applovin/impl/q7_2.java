// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class q7_2 {
    public static void c(android.content.Context a0, String a1) {}
}
