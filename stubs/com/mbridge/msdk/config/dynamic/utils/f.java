// Stand-in for the Mintegral SDK (ad network, not rebuilt): an obfuscated internal the glue calls.
package com.mbridge.msdk.config.dynamic.utils;

public class f {
    public static void a(f target) {
    }
}
