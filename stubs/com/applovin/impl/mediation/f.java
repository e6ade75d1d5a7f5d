// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl.mediation;

public class f {
    public static void b(com.applovin.impl.u4_2 a0, com.applovin.mediation.adapter.MaxAdapter.InitializationStatus a1, String a2) {}
}
