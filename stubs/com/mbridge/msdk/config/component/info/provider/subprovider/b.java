// Stand-in for the Mintegral SDK (ad network, not rebuilt): an obfuscated internal the glue calls.
package com.mbridge.msdk.config.component.info.provider.subprovider;

public class b {
    public static void a(b provider) {
    }
}
