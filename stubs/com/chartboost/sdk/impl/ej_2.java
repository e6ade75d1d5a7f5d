// Stand-in for the Chartboost SDK (ad network, not rebuilt): ej_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

public class ej_2 {
    public static Object a(kk_2 kk) {
        return null;
    }

    public static Object b(kk_2 kk) {
        return null;
    }
}
