// Stand-in for the Chartboost SDK (ad network, not rebuilt): Chartboost, obfuscated members the
// project's glue calls; they do nothing.
package com.chartboost.sdk;

import android.content.Context;

public class Chartboost {
    public static void a(Context context) {
    }

    public static void b() {
    }
}
