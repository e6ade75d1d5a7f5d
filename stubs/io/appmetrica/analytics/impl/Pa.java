// Stand-in for the AppMetrica SDK (analytics, not rebuilt): an obfuscated internal the glue calls.
package io.appmetrica.analytics.impl;

public class Pa {
    public static void a(sg_2 info, Pa pa) {
    }
}
