// Stand-in for the AppMetrica SDK (analytics, not rebuilt): an obfuscated internal the glue calls.
package io.appmetrica.analytics.impl;

public class Ub {
    public static void a(Ub target, Y call) {
    }
}
