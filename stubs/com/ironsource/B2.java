// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

import java.util.Map;

public class B2 {
    public static void P(Throwable error, B2 b2) {
    }

    public static void Q(B2 b2) {
    }

    public static void S(B2 b2) {
    }

    public static void L(B2 b2, Ig ig) {
    }

    public static void U(B2 b2, Map<String, String> map) {
    }

    public static void M(B2 b2) {
    }
}
