// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated impression-level revenue entry.
package com.moloco.sdk.internal.ilrd;

public final class a_2 {

    public Info b_4;

    public static final class Info {

        public String a;
    }
}
