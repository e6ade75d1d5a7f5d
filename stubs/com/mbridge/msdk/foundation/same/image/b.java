// Stand-in for the Mintegral SDK (ad network, not rebuilt): an obfuscated internal the glue calls.
package com.mbridge.msdk.foundation.same.image;

public class b {
    public static b a(Object source) {
        return new b();
    }
}
