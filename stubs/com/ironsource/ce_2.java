// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class ce_2 {
    public static void b(ce_2 ce, IronSourceError error) {
    }

    public static void f(ce_2 ce) {
    }

    public static void g(ce_2 ce) {
    }

    public static void i(ce_2 ce) {
    }
}
