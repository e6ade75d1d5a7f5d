// Stand-in for the InMobi SDK (ad network, not rebuilt): n1_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class n1_2 {
    public static Object a(n1_2 target) {
        return null;
    }

    public static void a(n1_2 target, Ej ej) {
    }

    public static void a(n1_2 target, Ej ej, String text) {
    }

    public static void a(n1_2 target, sm sm) {
    }

    public static void b(n1_2 target) {
    }

    public static void c(n1_2 target) {
    }

    public static Object d(n1_2 target) {
        return null;
    }

    public static Object e(n1_2 target) {
        return null;
    }
}
