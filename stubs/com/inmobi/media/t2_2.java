// Stand-in for the InMobi SDK (ad network, not rebuilt): t2_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class t2_2 {
    public static void a(t2_2 target) {
    }

    public static Object a(t2_2 target, B6 b6) {
        return null;
    }

    public static void a(t2_2 target, Ej ej, int value) {
    }

    public static void b(t2_2 target) {
    }

    public static void c(t2_2 target) {
    }

    public static void d(t2_2 target) {
    }

    public static Object e(t2_2 target) {
        return null;
    }
}
