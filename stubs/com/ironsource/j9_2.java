// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

public class j9_2 {
    public static void c(j9_2 j9, boolean value) {
    }
}
