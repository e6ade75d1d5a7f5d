// Stand-in for the Mintegral SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentHorizontalScrollView {
    public static void a(ComponentHorizontalScrollView view, View clicked) {
    }
}
