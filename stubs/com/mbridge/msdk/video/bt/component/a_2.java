// Stand-in for the Mintegral SDK (ad network, not rebuilt): an obfuscated internal the glue calls.
package com.mbridge.msdk.video.bt.component;

public class a_2 {
    public void a(Object target, String message) {
    }
}
