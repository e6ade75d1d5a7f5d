// Stand-in for the AppMetrica SDK (analytics, not rebuilt): an obfuscated internal the glue calls.
package io.appmetrica.analytics.impl;

import android.content.Context;
import io.appmetrica.analytics.AppMetricaConfig;

public class y1 {
    public static void a(Object[] values) {
    }

    public void b(Context context, AppMetricaConfig config) {
    }

    public void e() {
    }
}
