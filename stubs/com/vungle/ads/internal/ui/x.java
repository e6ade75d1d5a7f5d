// Stand-in for the Vungle SDK (ad network, not rebuilt): an obfuscated internal the glue calls.
package com.vungle.ads.internal.ui;

import android.webkit.WebView;

public class x {
    public static void a(boolean value, x target) {
    }

    public static void a(x target, WebView webView) {
    }
}
