// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

public class n5_2 {
    public static void m(n5_2 n5) {
    }

    public static void p(n5_2 n5) {
    }

    public static Object w(n5_2 n5) {
        return null;
    }
}
