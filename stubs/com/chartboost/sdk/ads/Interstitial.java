// Stand-in for the Chartboost SDK (ad network, not rebuilt): Interstitial, obfuscated members the
// project's glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.ads;

public class Interstitial {
    public static Object a(Interstitial target) {
        return null;
    }
}
