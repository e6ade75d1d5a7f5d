// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

import java.util.Map;

public class B {
    public static void j(B b) {
    }

    public static void l(Throwable error, B b) {
    }

    public static void o(Throwable error, B b) {
    }

    public static void h(B b, Map map) {
    }

    public static void t(B b, int value, String text) {
    }

    public static Object r(B b) {
        return null;
    }
}
