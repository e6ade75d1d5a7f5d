// Stand-in for the Chartboost SDK (ad network, not rebuilt): g0, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

public class g0 {
    public static Object a(g0 target, p1_2 p1, ib ib) {
        return null;
    }
}
