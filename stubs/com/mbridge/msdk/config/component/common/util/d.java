// Stand-in for the Mintegral SDK (ad network, not rebuilt): an obfuscated internal the glue calls.
package com.mbridge.msdk.config.component.common.util;

public class d {
    public static void c(String first, String second) {
    }
}
