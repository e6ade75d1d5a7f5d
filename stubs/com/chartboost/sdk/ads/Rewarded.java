// Stand-in for the Chartboost SDK (ad network, not rebuilt): Rewarded, obfuscated members the
// project's glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.ads;

public class Rewarded {
    public static Object a(Rewarded target) {
        return null;
    }

    public static Object b(Rewarded target) {
        return null;
    }
}
