// Stand-in for the InMobi SDK (ad network, not rebuilt): Xn, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class Xn {
    public static Object c(Xn target) {
        return null;
    }

    public static Object d(Xn target) {
        return null;
    }

    public static Object e(Xn target) {
        return null;
    }

    public static Object f(Xn target) {
        return null;
    }

    public static Object g(Xn target) {
        return null;
    }

    public static Object h(Xn target) {
        return null;
    }

    public static Object i(Xn target) {
        return null;
    }

    public static Object j(Xn target) {
        return null;
    }

    public static Object k(Xn target) {
        return null;
    }

    public static Object l(Xn target) {
        return null;
    }

    public static Object m(Xn target) {
        return null;
    }

    public static Object n(Xn target) {
        return null;
    }

    public static Object o(Xn target) {
        return null;
    }
}
