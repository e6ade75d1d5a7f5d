// Stand-in for the Chartboost SDK (ad network, not rebuilt): l0, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

public class l0 {
    public static Object c(l0 target) {
        return null;
    }

    public static Object e(l0 target) {
        return null;
    }

    public static Object f(l0 target) {
        return null;
    }

    public static Object g(l0 target) {
        return null;
    }

    public static Object i(l0 target) {
        return null;
    }

    public static Object k(l0 target) {
        return null;
    }

    public static Object s() {
        return null;
    }

    public static Object t() {
        return null;
    }
}
