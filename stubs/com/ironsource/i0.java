// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

public class i0 {
    public static void b(i0 i, X8 x8) {
    }
}
