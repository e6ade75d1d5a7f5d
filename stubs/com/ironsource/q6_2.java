// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

public class q6_2 {
    public static B c(q6_2 q6, C c, I i) {
        return null;
    }
}
