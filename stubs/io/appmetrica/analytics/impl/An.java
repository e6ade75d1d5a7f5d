// Stand-in for the AppMetrica SDK (analytics, not rebuilt): an obfuscated internal the glue calls.
package io.appmetrica.analytics.impl;

import android.app.Activity;

public class An {
    public static Object b(Activity activity) {
        return null;
    }
}
