// Stand-in for the InMobi SDK (ad network, not rebuilt): ib, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

import android.content.Context;

public class ib {
    public static void a(Ej ej, ib target, int value) {
    }

    public static void a(ib target, Ej ej, Context context) {
    }

    public static void b(ib target) {
    }

    public static void c(ib target) {
    }

    public static Object d(ib target) {
        return null;
    }

    public static void e(ib target) {
    }
}
