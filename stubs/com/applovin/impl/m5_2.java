// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class m5_2 {
    public static void e(com.applovin.impl.m5_2 a0, com.applovin.impl.m3_2 a1) {}
}
