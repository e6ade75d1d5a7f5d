// Stand-in for the Pangle SDK (ad network, not rebuilt): an obfuscated node the glue reads.
package com.bytedance.sdk.component.adexpress.dynamic.qsp;

public class tsf {
    public String text;

    public tsf oo() {
        return this;
    }

    public String vd() {
        return text;
    }
}
