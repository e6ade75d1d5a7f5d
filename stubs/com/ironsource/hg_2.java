// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

public class hg_2 {
    public static void b(hg_2 hg, String text) {
    }

    public static void f(hg_2 hg) {
    }
}
