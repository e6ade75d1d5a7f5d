// Stand-in for the AppMetrica SDK (analytics, not rebuilt): an obfuscated internal the glue calls.
package io.appmetrica.analytics.impl;

import android.app.ActivityManager;

public class K2 {
    public static Object c(ActivityManager manager) {
        return null;
    }
}
