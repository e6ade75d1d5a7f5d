// Stand-in for the Chartboost SDK (ad network, not rebuilt): u2_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

public class u2_2 {
    public static Object a(u2_2 target, Object value) {
        return null;
    }

    public static Object f() {
        return null;
    }

    public static Object i() {
        return null;
    }
}
