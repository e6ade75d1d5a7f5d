// Stand-in for the Mintegral SDK (ad network, not rebuilt): an obfuscated internal the glue calls.
package com.mbridge.msdk.config.dynamic.binddata.wrapper;

public class a_2 {
    public static void c(d wrapper, String key, Object value) {
    }
}
