// Stand-in for the Mintegral SDK (ad network, not rebuilt): an obfuscated internal the glue calls.
package com.mbridge.msdk.config.component.common.network.retry;

public class c {
    public void b() {
    }
}
