// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class z1_2 {
    public static void C(com.applovin.impl.z1_2 a0) {}
    public static void F(com.applovin.impl.z1_2 a0) {}
}
