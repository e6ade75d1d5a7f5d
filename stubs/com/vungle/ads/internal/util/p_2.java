// Stand-in for the Vungle SDK (ad network, not rebuilt): an obfuscated internal the glue calls.
package com.vungle.ads.internal.util;

import com.vungle.ads.internal.f1;

public class p_2 {
    public static void a(String text, f1 f) {
    }
}
