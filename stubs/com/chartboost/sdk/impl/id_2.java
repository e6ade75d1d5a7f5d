// Stand-in for the Chartboost SDK (ad network, not rebuilt): id_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

public class id_2 {
    public static Object a(id_2 target) {
        return null;
    }

    public static Object c(id_2 target) {
        return null;
    }

    public static Object e(id_2 target) {
        return null;
    }

    public static Object f(id_2 target) {
        return null;
    }

    public static Object g(id_2 target) {
        return null;
    }

    public static Object h(id_2 target) {
        return null;
    }

    public static Object i(id_2 target) {
        return null;
    }

    public static Object j(id_2 target) {
        return null;
    }

    public static Object m(id_2 target) {
        return null;
    }

    public static Object n(id_2 target) {
        return null;
    }

    public static Object o(id_2 target) {
        return null;
    }

    public static Object p(id_2 target) {
        return null;
    }
}
