// Stand-in for the Mintegral SDK (ad network, not rebuilt): an obfuscated internal the glue calls.
package com.mbridge.msdk.config.component.common.util;

public class c {
    public static void c(String first, String second) {
    }
}
