// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): obfuscated statics the glue calls.
package com.unity3d.ironsourceads.internal.services;

import android.app.Activity;
import com.ironsource.y5_2;

public class InlineStoreActivity extends Activity {
    public static void b(InlineStoreActivity activity, y5_2 y5) {
    }
}
