// Stand-in for the AppMetrica SDK (analytics, not rebuilt): an obfuscated internal the glue calls.
package io.appmetrica.analytics.impl;

public class v2 {
    public static boolean a(Throwable error) {
        return false;
    }
}
