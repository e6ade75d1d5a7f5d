// Stand-in for the Mintegral SDK (ad network, not rebuilt): an obfuscated internal the glue calls.
package com.mbridge.msdk.setting;

public class i {
    public static void a(String key, i setting) {
    }

    public g f(Object key) {
        return new g();
    }
}
