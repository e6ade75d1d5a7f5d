// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

public class Mb {
    public static Object G0() {
        return null;
    }

    public static Object I0() {
        return null;
    }

    public static Object N0() {
        return null;
    }

    public static Object T0() {
        return null;
    }

    public static Object V0() {
        return null;
    }

    public static Object X0() {
        return null;
    }
}
