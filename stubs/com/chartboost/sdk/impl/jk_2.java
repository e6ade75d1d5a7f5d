// Stand-in for the Chartboost SDK (ad network, not rebuilt): jk_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

import android.content.Context;

public class jk_2 {
    public static Object c(Context context) {
        return null;
    }
}
