// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

public class Q7 {
    public static Object h() {
        return null;
    }

    public static Object i() {
        return null;
    }
}
