// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class ee_2 {
    public static void b(ee_2 ee, IronSourceError error) {
    }

    public static void c(ee_2 ee, N9 n9) {
    }
}
