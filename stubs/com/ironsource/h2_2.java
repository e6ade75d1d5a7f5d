// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

public class h2_2 {
    public static void b(h2_2 h2, ImpressionDataListener listener, X8 x8) {
    }
}
