// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

import android.content.Context;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;

public class R9 {
    public static void b(ue_2 event, InitListener listener, ue_2 other) {
    }

    public static void c(InitRequest request, Context context, InitListener listener) {
    }

    public static void d(InitListener listener) {
    }
}
