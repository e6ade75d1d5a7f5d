// Stand-in for the Chartboost SDK (ad network, not rebuilt): k_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

public class k_2 {
    public static Object a() {
        return null;
    }

    public static Object c() {
        return null;
    }
}
