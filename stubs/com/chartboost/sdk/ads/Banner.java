// Stand-in for the Chartboost SDK (ad network, not rebuilt): Banner, obfuscated members the
// project's glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.ads;

public class Banner {
    public static Object b(Banner target) {
        return null;
    }
}
