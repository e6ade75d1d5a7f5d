// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class w3_2 {
    public static Object b(Long a0) { return null; }
    public static Object c(Long a0, Long a1) { return null; }
}
