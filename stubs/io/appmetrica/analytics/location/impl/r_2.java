// Stand-in for the AppMetrica SDK (analytics, not rebuilt): an obfuscated internal the glue calls.
package io.appmetrica.analytics.location.impl;

import android.location.LocationManager;

public class r_2 {
    public static Object a(r_2 target, LocationManager manager) {
        return null;
    }

    public static Object b(r_2 target, LocationManager manager) {
        return null;
    }
}
