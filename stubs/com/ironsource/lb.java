// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public class lb {
    public static void e(lb l, LevelPlayAdInfo info) {
    }

    public static void f(lb l, LevelPlayAdError error) {
    }

    public static void g(lb l, nb error) {
    }

    public static void h(lb l, String path) {
    }

    public static void j(lb l) {
    }

    public static void k(lb l) {
    }

    public static void l(lb l) {
    }
}
