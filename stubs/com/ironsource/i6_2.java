// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

import kotlin.jvm.internal.Ref;

public class i6_2 {
    public static void L(i6_2 i6) {
    }

    public static void M(i6_2 i6) {
    }

    public static void N(i6_2 i6, Object value) {
    }

    public static Object O(i6_2 i6) {
        return null;
    }

    public static void P(Throwable error, Ref.ObjectRef ref, i6_2 i6) {
    }

    public static void Q(i6_2 i6) {
    }

    public static void S(Throwable error, i6_2 i6) {
    }

    public static void T(i6_2 i6) {
    }

    public static void V(i6_2 i6) {
    }
}
