// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls by its binary name.
package com.ironsource;

public class Fa$d {
    public static void b(Fa fa, L2 l2, f3_2 f3) {
    }
}
