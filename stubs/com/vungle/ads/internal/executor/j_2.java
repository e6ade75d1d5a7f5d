// Stand-in for the Vungle SDK (ad network, not rebuilt): an obfuscated internal the glue calls.
package com.vungle.ads.internal.executor;

public class j_2 {
    public static void a(j_2 task) {
    }

    public static void b(j_2 task) {
    }

    public static void c(j_2 task) {
    }
}
