// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

public class x1_2 {
    public static void e(ma_2 ma) {
    }

    public static void f(ma_2 ma) {
    }
}
