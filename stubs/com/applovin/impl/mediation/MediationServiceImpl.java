// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl.mediation;

public class MediationServiceImpl {
    public static void e(com.applovin.impl.mediation.MediationServiceImpl a0, com.applovin.impl.mediation.h_2 a1, com.applovin.impl.u4_2 a2, String a3) {}
    public static void handleResponse(com.applovin.impl.mediation.MediationServiceImpl a0, com.applovin.impl.AdapterInfo a1, com.applovin.impl.mediation.ads.AdWrapper.Listener a2, String a3) {}
}
