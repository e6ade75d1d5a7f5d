// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

import com.unity3d.mediation.impression.LevelPlayImpressionData;

public class Y8 {
    public static void b(Y8 y8, LevelPlayImpressionData data) {
    }
}
