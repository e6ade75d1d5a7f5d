// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class z4_2 {
    public static com.applovin.impl.z4_2 a(String a0, Object a1) { return null; }
}
