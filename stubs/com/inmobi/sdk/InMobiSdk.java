// Stand-in for the InMobi SDK (ad network, not rebuilt): InMobiSdk, obfuscated members the
// project's glue calls; they do nothing, and those with a result give null.
package com.inmobi.sdk;

import android.content.Context;

public class InMobiSdk {
    public static Object a(Context context, String text) {
        return null;
    }

    public static Object b(Context context, String text) {
        return null;
    }
}
