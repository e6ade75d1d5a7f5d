// Stand-in for the InMobi SDK (ad network, not rebuilt): Rk, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class Rk {
    public static Object a(Rk target) {
        return null;
    }

    public static Object b(Rk target) {
        return null;
    }

    public static Object d(Rk target) {
        return null;
    }

    public static Object e(Rk target) {
        return null;
    }

    public static Object i(Rk target) {
        return null;
    }

    public static Object k(Rk target) {
        return null;
    }

    public static Object l(Rk target) {
        return null;
    }

    public static Object m(Rk target) {
        return null;
    }

    public static Object q(Rk target) {
        return null;
    }
}
