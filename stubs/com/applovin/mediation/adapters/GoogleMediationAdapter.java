// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.mediation.adapters;

public class GoogleMediationAdapter {
    public static void a(com.applovin.mediation.adapters.GoogleMediationAdapter a0, String a1, Object a2) {}
}
