// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class i8_2 {
    public static void a(com.applovin.impl.i8_2 a0, Object a1) {}
}
