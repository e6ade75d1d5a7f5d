// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class a3_2 {
    public static void b(a3_2 a3, IronSourceError error) {
    }

    public static void c(a3_2 a3, N9 n9, f8_2 f8) {
    }
}
