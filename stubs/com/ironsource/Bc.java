// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

public class Bc {
    public static Object c(Bc bc) {
        return null;
    }
}
