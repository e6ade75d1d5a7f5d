// Stand-in for the Vungle SDK (ad network, not rebuilt): an obfuscated internal the glue calls.
package com.vungle.ads.internal.ui.view;

public class g {
    public static void a(g target) {
    }
}
