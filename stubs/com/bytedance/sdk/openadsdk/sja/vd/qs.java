// Stand-in for the Pangle SDK (ad network, not rebuilt): an obfuscated node the glue fills.
package com.bytedance.sdk.openadsdk.sja.vd;

public class qs {
    public String value;

    public void vd(String value) {
        this.value = value;
    }
}
