// Stand-in for the Chartboost SDK (ad network, not rebuilt): ContextMapper, obfuscated members the
// project's glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.impl;

import android.content.Context;

public class ContextMapper {
    public static Object fromContext(Context context) {
        return null;
    }
}
