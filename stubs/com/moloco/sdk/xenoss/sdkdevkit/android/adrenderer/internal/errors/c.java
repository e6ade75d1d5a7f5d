// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated ad show error.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

public class c {

    public final String a;

    public c(String description) {
        this.a = description;
    }
}
