// Stand-in for the Chartboost SDK (ad network, not rebuilt): b, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.chartboost.sdk.internal.clickthrough;

import android.net.Uri;

public class b {
    public static Object a(Uri uri) {
        return null;
    }
}
