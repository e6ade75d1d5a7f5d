// Stand-in for the AppMetrica SDK (analytics, not rebuilt): an obfuscated internal the glue calls.
package io.appmetrica.analytics.impl;

public class Wd {
    public static Al b(J0 source) {
        return null;
    }
}
