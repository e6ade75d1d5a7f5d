// Stand-in for the InMobi SDK (ad network, not rebuilt): k6_2, obfuscated members the project's
// glue calls; they do nothing.
package com.inmobi.media;

import android.content.Context;
import android.view.WindowInsets;

public class k6_2 {
    public static void a(Integer integer, Context context) {
    }

    public static void b(WindowInsets windowInsets, Context context) {
    }
}
