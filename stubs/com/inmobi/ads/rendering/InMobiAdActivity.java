// Stand-in for the InMobi SDK (ad network, not rebuilt): InMobiAdActivity, obfuscated members the
// project's glue calls; they do nothing, and those with a result give false.
package com.inmobi.ads.rendering;

import android.view.MotionEvent;
import android.view.View;

public class InMobiAdActivity {
    public static boolean a(InMobiAdActivity target, View view, MotionEvent motionEvent) {
        return false;
    }
}
