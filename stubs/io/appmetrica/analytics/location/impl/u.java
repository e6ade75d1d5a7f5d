// Stand-in for the AppMetrica SDK (analytics, not rebuilt): an obfuscated internal the glue calls.
package io.appmetrica.analytics.location.impl;

import android.location.LocationManager;

public class u {
    public static Object a(u target, LocationManager manager) {
        return null;
    }
}
