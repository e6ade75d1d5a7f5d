// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

import java.lang.ref.WeakReference;
import kotlin.jvm.functions.Function1;

public class Lf {
    public static void b(WeakReference reference, Function1 callback) {
    }
}
