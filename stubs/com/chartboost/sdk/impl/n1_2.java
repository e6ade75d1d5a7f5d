// Stand-in for the Chartboost SDK (ad network, not rebuilt): n1_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

public class n1_2 {
    public static Object c(n1_2 target) {
        return null;
    }

    public static Object d(n1_2 target) {
        return null;
    }

    public static Object e(n1_2 target) {
        return null;
    }

    public static Object g(n1_2 target) {
        return null;
    }

    public static Object i(n1_2 target) {
        return null;
    }

    public static Object l() {
        return null;
    }

    public static Object m() {
        return null;
    }
}
