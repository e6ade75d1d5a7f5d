// Stand-in for the Chartboost SDK (ad network, not rebuilt): ze_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

public class ze_2 {
    public static Object a(m1_2 m1) {
        return null;
    }

    public static Object b(m1_2 m1) {
        return null;
    }
}
