// Stand-in for the Mintegral SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.mbridge.msdk.config.component.vc;

public class VCCpt {
    public static void h(VCCpt vc) {
    }

    public static void i(VCCpt vc) {
    }
}
