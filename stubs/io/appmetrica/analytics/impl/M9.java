// Stand-in for the AppMetrica SDK (analytics, not rebuilt): an obfuscated internal the glue calls.
package io.appmetrica.analytics.impl;

public class M9 {
    public static void a(M9 session, sg_2 info) {
    }

    public static void a(sg_2 info, Ag ag) {
    }
}
