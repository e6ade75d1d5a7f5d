// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class g7_2 {
    public static void a(com.applovin.impl.g7_2 a0, com.applovin.impl.sdk.l_2 a1, com.applovin.impl.l2_2 a2, com.applovin.impl.t2_2 a3) {}
}
