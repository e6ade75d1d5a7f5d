// Stand-in for the Chartboost SDK (ad network, not rebuilt): w0_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

public class w0_2 {
    public static Object a(w0_2 target, String text) {
        return null;
    }

    public static Object c(w0_2 target) {
        return null;
    }

    public static Object d(w0_2 target) {
        return null;
    }
}
