// Stand-in for the Mintegral SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentLinearLayout {
    public static void a(ComponentLinearLayout view, View clicked) {
    }
}
