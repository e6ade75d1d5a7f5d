// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource.lifecycle;

public class b {
    public static void b(b target) {
    }

    public static void c(b target) {
    }

    public static void d(b target) {
    }

    public static void e(b target) {
    }
}
