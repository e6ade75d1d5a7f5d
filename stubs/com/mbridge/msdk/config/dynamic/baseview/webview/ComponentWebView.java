// Stand-in for the Mintegral SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.mbridge.msdk.config.dynamic.baseview.webview;

import android.view.View;

public class ComponentWebView {
    public static void a(ComponentWebView view, View clicked) {
    }
}
