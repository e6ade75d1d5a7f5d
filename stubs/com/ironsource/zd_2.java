// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

public class zd_2 {
    public static void b(wd_2 wd, zd_2 zd, boolean value) {
    }
}
