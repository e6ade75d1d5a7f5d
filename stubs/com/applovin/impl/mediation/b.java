// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl.mediation;

public class b {
    public static Object a(Object a0, com.applovin.impl.e3_2 a1) { return null; }
}
