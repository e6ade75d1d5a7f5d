// Stand-in for the AppMetrica SDK (analytics, not rebuilt): an obfuscated internal the glue calls.
package io.appmetrica.analytics.impl;

public class Ue {
    public static boolean b(String[] values) {
        return false;
    }
}
