// Stand-in for the Chartboost SDK (ad network, not rebuilt): e6_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

public class e6_2 {
    public static Object a(e6_2 target) {
        return null;
    }

    public static Object b(e6_2 target) {
        return null;
    }

    public static Object c(e6_2 target) {
        return null;
    }

    public static Object e() {
        return null;
    }

    public static Object e(e6_2 target) {
        return null;
    }

    public static Object f(e6_2 target) {
        return null;
    }

    public static Object g(e6_2 target) {
        return null;
    }

    public static Object k(e6_2 target) {
        return null;
    }

    public static Object l() {
        return null;
    }
}
