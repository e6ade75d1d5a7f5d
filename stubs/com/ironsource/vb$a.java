// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls by its binary name.
package com.ironsource;

import android.content.Context;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public class vb$a {
    public static void b(LevelPlayInitRequest request, se_2 result, Context context, g5 g, LevelPlayInitListener listener) {
    }
}
