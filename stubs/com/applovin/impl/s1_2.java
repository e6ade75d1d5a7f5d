// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class s1_2 {
    public static Object e(com.applovin.impl.s1_2 a0, String a1, String a2, Throwable a3) { return null; }
}
