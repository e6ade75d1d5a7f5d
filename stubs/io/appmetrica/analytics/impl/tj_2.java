// Stand-in for the AppMetrica SDK (analytics, not rebuilt): an obfuscated internal the glue calls.
package io.appmetrica.analytics.impl;

import android.view.Display;
import android.view.WindowManager;

public class tj_2 {
    public static Object a(Display display) {
        return null;
    }

    public static Object a(WindowManager manager) {
        return null;
    }
}
