// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.mediation.adapters;

public class GoogleAdManagerMediationAdapter {
    public static void a(com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter a0, String a1, Object a2) {}
}
