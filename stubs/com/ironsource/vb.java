// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

import com.unity3d.mediation.LevelPlayInitListener;
import kotlin.jvm.functions.Function0;

public class vb {
    public static void b(LevelPlayInitListener listener, Wa wa) {
    }

    public static void c(ue_2 event, LevelPlayInitListener listener, ue_2 other) {
    }

    public static void e(Function0 function) {
    }

    public static void g(Class type) {
    }
}
