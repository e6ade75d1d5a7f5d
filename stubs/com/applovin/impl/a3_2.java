// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class a3_2 {
    public static Object t(com.applovin.impl.j5_2 a0) { return null; }
    public static Object u(com.applovin.impl.j5_2 a0) { return null; }
    public static Object v(com.applovin.impl.j5_2 a0) { return null; }
    public static Object x(com.applovin.impl.a3_2 a0, com.applovin.impl.j5_2 a1) { return null; }
    public static Object y(com.applovin.impl.j5_2 a0) { return null; }
}
