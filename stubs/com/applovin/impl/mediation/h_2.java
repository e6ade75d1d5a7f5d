// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl.mediation;

public class h_2 {
    public static void d(com.applovin.impl.mediation.h_2 a0, android.app.Activity a1) {}
    public static void k(com.applovin.impl.mediation.h_2 a0) {}
    public static void n(com.applovin.impl.mediation.h_2 a0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters a1, android.app.Activity a2) {}
    public static void o(com.applovin.impl.mediation.h_2 a0, android.app.Activity a1) {}
    public static Object r(com.applovin.impl.mediation.h_2 a0, String a1, Runnable a2) { return null; }
    public static Object s(com.applovin.impl.mediation.h_2 a0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters a1, android.app.Activity a2) { return null; }
}
