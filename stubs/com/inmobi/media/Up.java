// Stand-in for the InMobi SDK (ad network, not rebuilt): Up, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

import android.view.View;

public class Up {
    public static Object b(View view, Mj mj) {
        return null;
    }
}
