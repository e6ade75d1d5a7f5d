// Stand-in for the InMobi SDK (ad network, not rebuilt): ub, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class ub {
    public static void a(Ej ej, ub target, String text) {
    }

    public static void a(ub target) {
    }

    public static void a(ub target, String text) {
    }

    public static void a(ub target, String text, String text2) {
    }

    public static Object a(ub target, Of of) {
        return null;
    }

    public static void b(ub target, String text) {
    }

    public static void b(ub target, String text, String text2) {
    }

    public static void d(ub target, String text, String text2) {
    }

    public static void f(ub target, String text, String text2) {
    }
}
