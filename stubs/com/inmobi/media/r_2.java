// Stand-in for the InMobi SDK (ad network, not rebuilt): r_2, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

import android.content.Context;

public class r_2 {
    public static Object a(Context context) {
        return null;
    }
}
