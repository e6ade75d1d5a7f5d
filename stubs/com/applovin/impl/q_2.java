// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.impl;

public class q_2 {
    public static void b(com.applovin.impl.n_2 a0, com.applovin.impl.sdk.l_2 a1, com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity a2) {}
}
