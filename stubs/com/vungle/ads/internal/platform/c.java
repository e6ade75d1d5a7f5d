// Stand-in for the Vungle SDK (ad network, not rebuilt): an obfuscated internal the glue calls.
package com.vungle.ads.internal.platform;

public class c {
    public static void a(c target, Object appSetIdInfo) {
    }
}
