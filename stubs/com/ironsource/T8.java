// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;
import java.util.Set;

public class T8 {
    public static void b(T8 t8, LevelPlayImpressionDataListener listener) {
    }

    public static void e(T8 t8, Set set) {
    }
}
