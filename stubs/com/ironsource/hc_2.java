// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

public class hc_2 {
    public static B l(hc_2 hc, C c, I i) {
        return null;
    }
}
