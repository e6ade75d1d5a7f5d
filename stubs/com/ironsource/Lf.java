// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

import java.lang.ref.WeakReference;

public class Lf {
    public static void b(WeakReference reference, Object callback) {
    }
}
