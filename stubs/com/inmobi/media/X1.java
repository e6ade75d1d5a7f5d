// Stand-in for the InMobi SDK (ad network, not rebuilt): X1, obfuscated members the project's glue
// calls; they do nothing.
package com.inmobi.media;

import android.content.Context;

public class X1 {
    public static void a(Context context, X1 target) {
    }
}
