// Stand-in for the Chartboost SDK (ad network, not rebuilt): zh_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

public class zh_2 {
    public static Object a(zh_2 target) {
        return null;
    }

    public static Object b(Object value) {
        return null;
    }

    public static Object b(zh_2 target) {
        return null;
    }

    public static Object c(Object value) {
        return null;
    }

    public static Object c(zh_2 target) {
        return null;
    }
}
