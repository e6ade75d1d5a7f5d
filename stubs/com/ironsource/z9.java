// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class z9 {
    public static void f(z9 z) {
    }

    public static void h(z9 z, IronSourceError error) {
    }
}
