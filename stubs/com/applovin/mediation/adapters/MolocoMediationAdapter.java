// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.mediation.adapters;

public class MolocoMediationAdapter {
    public static void h(com.applovin.mediation.adapters.MolocoMediationAdapter a0, com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener a1, String a2, Object a3) {}
}
