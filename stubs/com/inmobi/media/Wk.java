// Stand-in for the InMobi SDK (ad network, not rebuilt): Wk, obfuscated members the project's glue
// calls; they do nothing.
package com.inmobi.media;

import android.graphics.Bitmap;

public class Wk {
    public static void a(nl_2 nl, Bitmap bitmap) {
    }
}
