// Stand-in for the Chartboost SDK (ad network, not rebuilt): t7, obfuscated members the project's
// glue calls; they do nothing.
package com.chartboost.sdk.impl;

import android.content.Context;

public class t7 {
    public static void a(Context context) {
    }
}
