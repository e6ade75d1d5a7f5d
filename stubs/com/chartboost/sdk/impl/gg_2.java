// Stand-in for the Chartboost SDK (ad network, not rebuilt): gg_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

public class gg_2 {
    public static Object a(gg_2 target) {
        return null;
    }
}
